// Stand-in for the ironSource SDK's IronSource class: only the members ads/bridge calls; not the SDK.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class IronSource {
    private static final CopyOnWriteArrayList<ImpressionDataListener> impressionDataListeners =
            new CopyOnWriteArrayList<>();

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.addIfAbsent(listener);
    }
}
