// Stand-in for the Fyber FairBid SDK's ImpressionData class: only the members ads/bridge calls; not the SDK.
package com.fyber.fairbid.ads;

public class ImpressionData {
    public String getDemandSource() {
        return null;
    }

    public String getRenderingSdk() {
        return null;
    }

    public String getRenderingSdkVersion() {
        return null;
    }

    public String getVariantId() {
        return null;
    }
}
