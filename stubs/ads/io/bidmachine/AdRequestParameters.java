// Stand-in for the BidMachine SDK's AdRequestParameters class: only the members ads/bridge calls; not the SDK.
package io.bidmachine;

public class AdRequestParameters {
    /** The kind of ad a request asks for, as ads/bridge reads it. */
    public static class AdsType {
        private final String name;

        public AdsType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final AdsType adsType;
    private final String placementId;

    public AdRequestParameters(AdsType adsType, String placementId) {
        this.adsType = adsType;
        this.placementId = placementId;
    }

    public AdsType getAdsType() {
        return adsType;
    }

    public String getPlacementId() {
        return placementId;
    }
}
