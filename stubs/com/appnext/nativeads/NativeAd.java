// Stand-in for Appnext's NativeAd: no ad network is reachable here, so a load reports onError and no ad data exists.
package com.appnext.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.appnext.core.AppnextError;

public class NativeAd {
    private NativeAdListener mAdListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setAdListener(NativeAdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(NativeAdRequest request) {
        if (mAdListener != null) mAdListener.onError(this, new AppnextError(AppnextError.NO_ADS));
    }

    public void downloadAndDisplayImage(ImageView imageView, String url) {
    }

    public String getIconURL() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getStoreRating() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public void setMediaView(MediaView mediaView) {
    }

    public void registerClickableViews(View... views) {
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
    }
}
