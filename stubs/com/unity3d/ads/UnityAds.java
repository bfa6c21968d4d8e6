// Stand-in for Unity Ads: no ad network is reachable here, so initialize reports an error and no ad is ever ready.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum FinishState {SKIPPED}

    public enum UnityAdsError {INITIALIZE_FAILED}

    public static void setDebugMode(boolean debugMode) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity) {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "Unity Ads unreachable");
    }
}
