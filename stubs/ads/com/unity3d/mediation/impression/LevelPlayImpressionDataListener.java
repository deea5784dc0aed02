// Stand-in for the Unity LevelPlay SDK's LevelPlayImpressionDataListener interface: only what ads/bridge uses; not the SDK.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
