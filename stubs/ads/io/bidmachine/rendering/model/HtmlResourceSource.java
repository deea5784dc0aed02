// Stand-in for the BidMachine SDK's HtmlResourceSource class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.rendering.model;

public class HtmlResourceSource {
    public String getHtml() {
        return null;
    }
}
