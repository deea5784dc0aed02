// Stand-in for the Smaato SDK's RichMediaAdObject class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    public String getContent() {
        return null;
    }
}
