// Stand-in for Google Mobile Ads' AdListener: no ad network is reachable here, so ads only ever fail to load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
