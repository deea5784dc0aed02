// Stand-in for the BidMachine SDK's Resource class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.rendering.model;

public class Resource {
    public Object getSource() {
        return null;
    }
}
