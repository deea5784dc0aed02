// Stand-in for the Amazon Publisher Services SDK's DTBFetchFactory class: only the members ads/bridge calls; not the SDK.
package com.amazon.device.ads;

public final class DTBFetchFactory {
    private static DTBFetchFactory instance;

    private DTBFetchFactory() {
    }

    public static synchronized DTBFetchFactory getInstance() {
        if (instance == null) {
            instance = new DTBFetchFactory();
        }
        return instance;
    }
}
