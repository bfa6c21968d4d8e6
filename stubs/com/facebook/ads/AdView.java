// Stand-in for Facebook Audience Network's banner view: no ad network is reachable here, so a load reports onError.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener mAdListener;

    public AdView(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd() {
        if (mAdListener != null) mAdListener.onError(this, AdError.NETWORK_ERROR);
    }
}
