// Stand-in for the Tapjoy SDK's TJPlacementData class: only the members ads/bridge calls; not the SDK.
package com.tapjoy;

public class TJPlacementData {
    private final String httpResponse;

    public TJPlacementData(String httpResponse) {
        this.httpResponse = httpResponse;
    }

    public String getHttpResponse() {
        return httpResponse;
    }
}
