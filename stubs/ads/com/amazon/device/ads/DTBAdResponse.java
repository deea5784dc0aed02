// Stand-in for the Amazon Publisher Services SDK's DTBAdResponse class: only the members ads/bridge calls; not the SDK.
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    public String getBidId() {
        return null;
    }

    public String getCrid() {
        return null;
    }

    public String getImpressionUrl() {
        return null;
    }

    public List<DTBAdSize> getDTBAds() {
        return null;
    }

    public String getPricePoints(DTBAdSize size) {
        return null;
    }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return null;
    }

    public Bundle getRenderingBundle() {
        return null;
    }
}
