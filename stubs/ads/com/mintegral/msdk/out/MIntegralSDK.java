// Stand-in for the Mintegral SDK (legacy)'s MIntegralSDK class, the type MIntegralSDKFactory.getMIntegralSDK returns to ads/bridge; not the SDK.
package com.mintegral.msdk.out;

public final class MIntegralSDK {
    MIntegralSDK() {
    }
}
