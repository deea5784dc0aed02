// Stand-in for the Unity Ads SDK's IUnityAdsListener interface: only what ads/bridge uses; not the SDK.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
