// Stand-in for the Smaato SDK's AdPresenter class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.core.ad;

public class AdPresenter {
    public String getCreativeId() {
        return null;
    }
}
