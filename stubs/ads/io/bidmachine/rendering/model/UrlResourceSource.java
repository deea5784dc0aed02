// Stand-in for the BidMachine SDK's UrlResourceSource class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.rendering.model;

import java.util.List;

public class UrlResourceSource {
    public List<String> getUrls() {
        return null;
    }
}
