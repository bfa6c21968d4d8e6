// Stand-in for Facebook Audience Network's NativeAd: no ad network is reachable here, so a load reports onError.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private AdListener mAdListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd() {
        if (mAdListener != null) mAdListener.onError(this, AdError.NETWORK_ERROR);
    }
}
