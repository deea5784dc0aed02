// Stand-in for the HyBid (PubNative) SDK's internal AdData class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.models;

import java.util.Map;

public class AdData {
    private final String html;
    private final String js;
    private final String url;
    private final Map<String, String> stringFields;

    public AdData(String html, String js, String url, Map<String, String> stringFields) {
        this.html = html;
        this.js = js;
        this.url = url;
        this.stringFields = stringFields;
    }

    public String getHtml() {
        return html;
    }

    public String getJS() {
        return js;
    }

    public String getURL() {
        return url;
    }

    public String getStringField(String name) {
        return stringFields.get(name);
    }
}
