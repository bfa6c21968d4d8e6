/*
 * Initializes Unity monetization when the activity is created, and shows a placement's ad when its
 * content becomes ready or when the bound button is tapped. The inner listener records the ready
 * placement's ID in a shared field. The click handler later uses that field to fetch placement
 * content. The field is only set for the "video", "singlePlacement" and "mixedPlacement" IDs. In
 * both paths only ShowAdPlacementContent is shown; promo content and other types are skipped.
 */
package com.pelrivel.movespuz.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrivel.movespuz.R;
import com.pelrivel.movespuz.services.GetServices;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.unity3d.services.monetization.placementcontent.purchasing.PromoAdPlacementContent;

public class DemoActivity extends AppCompatActivity {

    /**
     * Written only by the listener when one of three placement IDs becomes ready, and read by the
     * click handler and the ad callbacks, so it holds the most recently readied of those IDs.
     */
    private String interstitialPlacementId;
    /**
     * The single listener passed to initialize; its callbacks fill in the placement ID and may
     * show an ad straight away.
     */
    final IUnityMonetizationListener unityMonetizationListener = new UnityMonetizationListener();
    /**
     * Kept so the listener and the anonymous callbacks, which run after onCreate returns, can pass
     * this activity to show().
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo2);
        // Connects the btnTemp click to onBtnTempClick through the generated binding class; it
        // must come after setContentView so the button exists in the layout.
        ButterKnife.bind(this);
        activity = this;

        // Initialization is skipped when the SDK already reports the stored placement as ready.
        if (!UnityMonetization.isReady(interstitialPlacementId)) {
            UnityMonetization.initialize(activity, GetServices.UnityGameID, unityMonetizationListener, false);
        }
    }

    @OnClick(R.id.btnTemp)
    void onBtnTempClick() {
        // The lookup uses whichever ID the listener stored last.
        PlacementContent placementContent = UnityMonetization.getPlacementContent(interstitialPlacementId);
        // Content of any other class, or no content, falls through both branches and nothing is
        // shown.
        if (placementContent instanceof PromoAdPlacementContent) {
            // promo content is not shown
        } else if (placementContent instanceof ShowAdPlacementContent) {
            ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;
            showAdPlacementContent.show(activity, new ShowAdListenerAdapter() {
                @Override
                public void onAdStarted(String placementId) {
                    Log.e("Start", placementId);
                }

                @Override
                public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
                    DeviceLog.debug("onUnityAdsFinish: " + placementId + " - " + finishState);
                    Log.e("Finish", placementId + " " + finishState);
                }
            });
        }
    }

    private class UnityMonetizationListener implements IUnityMonetizationListener {
        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
            Log.e("TAG_Ads", "Initialized" + placementId + "--" + placementContent);
            // Only these three IDs store the ID and may show an ad; the two rewarded IDs below and
            // any unlisted ID have no effect.
            switch (placementId) {
                case "video":
                case "singlePlacement":
                case "mixedPlacement":
                    // Storing the ID here lets a later button tap fetch and show this placement
                    // again.
                    interstitialPlacementId = placementId;
                    if (placementContent instanceof PromoAdPlacementContent) {
                        // promo content is not shown
                    } else if (placementContent instanceof ShowAdPlacementContent) {
                        ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;
                        // The ad is shown as soon as its content is ready, without waiting for a
                        // tap.
                        showAdPlacementContent.show(activity, new ShowAdListenerAdapter() {
                            @Override
                            public void onAdStarted(String placementId) {
                                // Logs the stored field rather than the callback's argument; the
                                // two differ if another handled placement became ready in between.
                                Log.e("TAG_Ads", interstitialPlacementId);
                            }
                            @Override
                            public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
                                DeviceLog.debug("onUnityAdsFinish: " + interstitialPlacementId + " - " + finishState);
                                Log.e("TAG_Ads", interstitialPlacementId + " " + finishState);

                            }

                        });
                    }
                    break;
                // These rewarded placements are matched but left without any action.
                case "rewardedVideoZone":
                case "incentivizedZone":
                    break;
            }
        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
            Log.e("TAG_Ads", String.format("%s - %s", error, message));
        }

        /**
         * State changes are ignored.
         */
        @Override
        public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {

        }
    }

}
