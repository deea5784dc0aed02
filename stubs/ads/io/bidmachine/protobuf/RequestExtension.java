// Stand-in for the BidMachine SDK's RequestExtension class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.protobuf;

public class RequestExtension {
    private final String sellerId;

    public RequestExtension(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerId() {
        return sellerId;
    }
}
