// Stand-in for the Unity Ads SDK, which can't be had here: a banner's size.
package com.unity3d.services.banners;

public final class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
