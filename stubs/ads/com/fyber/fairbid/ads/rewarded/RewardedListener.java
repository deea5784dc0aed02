// Stand-in for the Fyber FairBid SDK's RewardedListener interface: only what ads/bridge uses; not the SDK.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
