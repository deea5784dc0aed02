// Stand-in for the Unity Ads SDK's UnityServices class: only what ads/bridge uses; not the SDK.
package com.unity3d.services;

public class UnityServices {
}
