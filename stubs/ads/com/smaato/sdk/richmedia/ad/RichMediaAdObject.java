// Stand-in for the Smaato SDK's RichMediaAdObject class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    private final String content;

    public RichMediaAdObject(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
