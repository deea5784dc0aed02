// Stand-in for the Mintegral (MBridge) SDK's MBridgeIds class: only the members ads/bridge calls; not the SDK.
package com.mbridge.msdk.out;

public class MBridgeIds {
    public String getPlacementId() {
        return null;
    }
}
