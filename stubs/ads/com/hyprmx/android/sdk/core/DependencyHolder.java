// Stand-in for the HyprMX SDK's internal DependencyHolder singleton: only what ads/bridge uses (INSTANCE); not the SDK.
package com.hyprmx.android.sdk.core;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();

    private DependencyHolder() {
    }
}
