// Stand-in for the BidMachine SDK's UrlResourceSource class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.rendering.model;

import java.util.List;

public class UrlResourceSource {
    private final List<String> urls;

    public UrlResourceSource(List<String> urls) {
        this.urls = urls;
    }

    public List<String> getUrls() {
        return urls;
    }
}
