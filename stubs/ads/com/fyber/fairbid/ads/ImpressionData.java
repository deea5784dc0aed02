// Stand-in for the Fyber FairBid SDK's ImpressionData class: only the members ads/bridge calls; not the SDK.
package com.fyber.fairbid.ads;

public class ImpressionData {
    private final String demandSource;
    private final String renderingSdk;
    private final String renderingSdkVersion;
    private final String variantId;

    public ImpressionData(String demandSource, String renderingSdk, String renderingSdkVersion, String variantId) {
        this.demandSource = demandSource;
        this.renderingSdk = renderingSdk;
        this.renderingSdkVersion = renderingSdkVersion;
        this.variantId = variantId;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public String getRenderingSdk() {
        return renderingSdk;
    }

    public String getRenderingSdkVersion() {
        return renderingSdkVersion;
    }

    public String getVariantId() {
        return variantId;
    }
}
