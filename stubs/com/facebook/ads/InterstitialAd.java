// Stand-in for Facebook Audience Network's InterstitialAd: no ad network is reachable here, so it never loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener mAdListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd() {
        if (mAdListener != null) mAdListener.onError(this, AdError.NETWORK_ERROR);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
