// Stand-in for the Ogury SDK's OguryRewardedAdListener interface: only what ads/bridge uses; not the SDK.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
