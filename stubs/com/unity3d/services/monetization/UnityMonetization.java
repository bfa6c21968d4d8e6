// Stand-in for Unity Monetization: no ad network is reachable here, so initialize reports an error and no placement
// content is ever ready.
package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityMonetization {
    public enum PlacementContentState {}

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        listener.onUnityServicesError(UnityServices.UnityServicesError.INIT_SANITY_CHECK_FAIL, "Unity Services unreachable");
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return null;
    }
}
