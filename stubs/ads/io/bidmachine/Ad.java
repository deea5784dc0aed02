// Stand-in for the BidMachine SDK's Ad class: only the members ads/bridge calls; not the SDK.
package io.bidmachine;

public class Ad {
    /** The auction result of a loaded ad, as ads/bridge reads it. */
    public static class AuctionInfo {
        private final String campaignId;

        public AuctionInfo(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getCampaignId() {
            return campaignId;
        }
    }

    private final AuctionInfo auctionInfo;

    public Ad(AuctionInfo auctionInfo) {
        this.auctionInfo = auctionInfo;
    }

    public AuctionInfo getAuctionInfo() {
        return auctionInfo;
    }
}
