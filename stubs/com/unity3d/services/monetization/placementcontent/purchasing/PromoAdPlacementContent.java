// Stand-in for Unity Monetization's PromoAdPlacementContent.
package com.unity3d.services.monetization.placementcontent.purchasing;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class PromoAdPlacementContent extends PlacementContent {
}
