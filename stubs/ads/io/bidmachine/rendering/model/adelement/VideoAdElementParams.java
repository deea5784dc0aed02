// Stand-in for the BidMachine SDK's VideoAdElementParams class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.rendering.model.adelement;

import io.bidmachine.rendering.model.Resource;

public class VideoAdElementParams {
    public Resource getResource() {
        return null;
    }
}
