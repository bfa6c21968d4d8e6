// Stand-in for Google Mobile Ads' InterstitialAd: no ad network is reachable here, so a load fails unless a test gives
// the network an ad (SetNetworkHasAd). show() stands for the network's full-screen ad; the user's tap on it and its
// closing are a test's calls (ClickShownAd, CloseShownAd), which reach the app's listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private static boolean sNetworkHasAd;
    private static InterstitialAd sShown;
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public static void SetNetworkHasAd(boolean networkHasAd) {
        sNetworkHasAd = networkHasAd;
    }

    public static void ClickShownAd() {
        if (sShown.mAdListener != null) sShown.mAdListener.onAdClicked();
    }

    public static void CloseShownAd() {
        InterstitialAd ad = sShown;
        sShown = null;
        if (ad.mAdListener != null) ad.mAdListener.onAdClosed();
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest request) {
        mLoaded = sNetworkHasAd;
        if (mAdListener == null) return;
        if (mLoaded) mAdListener.onAdLoaded();
        else mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (!mLoaded) return;
        mLoaded = false;
        sShown = this;
    }
}
