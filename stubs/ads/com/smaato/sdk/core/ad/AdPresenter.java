// Stand-in for the Smaato SDK's AdPresenter class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.core.ad;

public class AdPresenter {
    private final String creativeId;

    public AdPresenter(String creativeId) {
        this.creativeId = creativeId;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
