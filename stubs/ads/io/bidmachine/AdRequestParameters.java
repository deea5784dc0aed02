// Stand-in for the BidMachine SDK's AdRequestParameters class: only the members ads/bridge calls; not the SDK.
package io.bidmachine;

public class AdRequestParameters {
    /** The kind of ad a request asks for, as ads/bridge reads it. */
    public static class AdsType {
        public String getName() {
            return null;
        }
    }

    public AdsType getAdsType() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }
}
