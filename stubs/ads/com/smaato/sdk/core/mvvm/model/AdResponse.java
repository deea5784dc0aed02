// Stand-in for the Smaato SDK's internal AdResponse class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
    private final String clickUrl;
    private final String imageUrl;
    private final String richMediaContent;
    private final Object vastObject;

    public AdResponse(String clickUrl, String imageUrl, String richMediaContent, Object vastObject) {
        this.clickUrl = clickUrl;
        this.imageUrl = imageUrl;
        this.richMediaContent = richMediaContent;
        this.vastObject = vastObject;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRichMediaContent() {
        return richMediaContent;
    }

    public Object getVastObject() {
        return vastObject;
    }
}
