// Stand-in for the Unity Ads SDK, which can't be had here: load options, of which none is set.
package com.unity3d.ads;

public final class UnityAdsLoadOptions {
}
