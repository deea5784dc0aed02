// Stand-in for the Tapjoy SDK's TJPlacementData class: only the members ads/bridge calls; not the SDK.
package com.tapjoy;

public class TJPlacementData {
    public String getHttpResponse() {
        return null;
    }
}
