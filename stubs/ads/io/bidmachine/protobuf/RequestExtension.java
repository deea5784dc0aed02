// Stand-in for the BidMachine SDK's RequestExtension class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.protobuf;

public class RequestExtension {
    public String getSellerId() {
        return null;
    }
}
