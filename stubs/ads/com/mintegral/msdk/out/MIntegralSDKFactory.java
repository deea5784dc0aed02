// Stand-in for the Mintegral SDK (legacy)'s MIntegralSDKFactory class: only the members ads/bridge calls; not the SDK.
package com.mintegral.msdk.out;

public final class MIntegralSDKFactory {
    private static MIntegralSDK sdk;

    public static synchronized MIntegralSDK getMIntegralSDK() {
        if (sdk == null) {
            sdk = new MIntegralSDK();
        }
        return sdk;
    }
}
