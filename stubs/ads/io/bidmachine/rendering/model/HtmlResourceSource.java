// Stand-in for the BidMachine SDK's HtmlResourceSource class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.rendering.model;

public class HtmlResourceSource {
    private final String html;

    public HtmlResourceSource(String html) {
        this.html = html;
    }

    public String getHtml() {
        return html;
    }
}
