/*
 * Displays a Unity Ads video in debug mode: if an ad is ready it is shown at once, otherwise the
 * SDK is initialized with this activity as listener and onUnityAdsReady shows the ad once one
 * becomes available. The ad callbacks only log, and the banner callbacks do nothing.
 */
package com.pelrivel.movespuz.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.pelrivel.movespuz.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;

public class TestAdActivity extends AppCompatActivity implements IUnityAdsListener, IUnityBannerListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ad);
        UnityAds.setDebugMode(true);
        // If no ad is ready, showing is deferred to onUnityAdsReady through the listener passed to
        // initialize.
        if (UnityAds.isReady()) {
            UnityAds.show(TestAdActivity.this);
        } else {
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", this);
        }

    }

    @Override
    public void onUnityAdsReady(String s) {
        Log.e("TAG_UnityAds", "onUnityAdsReady");
        // Runs for each ready notification, so every one of them triggers a show.
        UnityAds.show(TestAdActivity.this);
    }

    @Override
    public void onUnityAdsStart(String s) {
        Log.e("TAG_UnityAds", "onUnityAdsStart");
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        Log.e("TAG_UnityAds", "onUnityAdsFinish" + finishState);
        // Any finish state other than SKIPPED, including ERROR, is logged as completed.
        if (finishState != UnityAds.FinishState.SKIPPED) {
            Log.e("TAG_UnityAds", "onUnityAdsFinish+COMPLETED");
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        Log.e("TAG_UnityAds", "onUnityAdsError");
    }

    /**
     * Required by IUnityBannerListener; this and the other banner callbacks are left empty.
     */
    @Override
    public void onUnityBannerLoaded(String s, View view) {

    }

    @Override
    public void onUnityBannerUnloaded(String s) {

    }

    @Override
    public void onUnityBannerShow(String s) {

    }

    @Override
    public void onUnityBannerClick(String s) {

    }

    @Override
    public void onUnityBannerHide(String s) {

    }

    @Override
    public void onUnityBannerError(String s) {

    }
}
