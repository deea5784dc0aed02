// Stand-in for the Smaato SDK's internal AdResponse class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
    public String getClickUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getRichMediaContent() {
        return null;
    }

    public Object getVastObject() {
        return null;
    }
}
