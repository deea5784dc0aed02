// Stand-in for the Mintegral (MBridge) SDK's MBConfiguration class: only the members ads/bridge reads; not the SDK.
package com.mbridge.msdk.out;

public final class MBConfiguration {
    // the version this stand-in reports; no real SDK stands behind it
    public static final String SDK_VERSION = "0.0.0";
}
