// Stand-in for the BidMachine SDK's Ad class: only the members ads/bridge calls; not the SDK.
package io.bidmachine;

public class Ad {
    /** The auction result of a loaded ad, as ads/bridge reads it. */
    public static class AuctionInfo {
        public String getCampaignId() {
            return null;
        }
    }

    public AuctionInfo getAuctionInfo() {
        return null;
    }
}
