// Stand-in for the Amazon Publisher Services SDK's DTBAdResponse class: only the members ads/bridge calls; not the SDK.
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private final String bidId;
    private final String crid;
    private final String impressionUrl;
    private final List<DTBAdSize> dtbAds;
    private final Map<DTBAdSize, String> pricePoints;
    private final Map<String, String> defaultVideoAdsRequestCustomParams;
    private final Bundle renderingBundle;

    public DTBAdResponse(String bidId, String crid, String impressionUrl, List<DTBAdSize> dtbAds,
            Map<DTBAdSize, String> pricePoints, Map<String, String> defaultVideoAdsRequestCustomParams,
            Bundle renderingBundle) {
        this.bidId = bidId;
        this.crid = crid;
        this.impressionUrl = impressionUrl;
        this.dtbAds = dtbAds;
        this.pricePoints = pricePoints;
        this.defaultVideoAdsRequestCustomParams = defaultVideoAdsRequestCustomParams;
        this.renderingBundle = renderingBundle;
    }

    public String getBidId() {
        return bidId;
    }

    public String getCrid() {
        return crid;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public List<DTBAdSize> getDTBAds() {
        return dtbAds;
    }

    public String getPricePoints(DTBAdSize size) {
        return pricePoints.get(size);
    }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return defaultVideoAdsRequestCustomParams;
    }

    public Bundle getRenderingBundle() {
        return renderingBundle;
    }
}
