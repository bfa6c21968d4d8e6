// Stand-in for Unity Monetization's PlacementContent.
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
}
