// Stand-in for the Moloco SDK's Moloco singleton: only what ads/bridge uses (INSTANCE); not the SDK.
package com.moloco.sdk.publisher;

public final class Moloco {
    public static final Moloco INSTANCE = new Moloco();

    private Moloco() {
    }
}
