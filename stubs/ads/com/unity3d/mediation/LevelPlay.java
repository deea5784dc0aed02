// Stand-in for the Unity LevelPlay SDK's LevelPlay class: only the members ads/bridge calls; not the SDK.
package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LevelPlay {
    private static final CopyOnWriteArrayList<LevelPlayImpressionDataListener> impressionDataListeners =
            new CopyOnWriteArrayList<>();

    public static void addImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionDataListeners.addIfAbsent(listener);
    }

    public static void removeImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionDataListeners.remove(listener);
    }
}
