// Stand-in for the BidMachine SDK's Resource class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.rendering.model;

public class Resource {
    private final Object source;

    public Resource(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
