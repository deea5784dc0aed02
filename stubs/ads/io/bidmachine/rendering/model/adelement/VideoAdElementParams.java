// Stand-in for the BidMachine SDK's VideoAdElementParams class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.rendering.model.adelement;

import io.bidmachine.rendering.model.Resource;

public class VideoAdElementParams {
    private final Resource resource;

    public VideoAdElementParams(Resource resource) {
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }
}
