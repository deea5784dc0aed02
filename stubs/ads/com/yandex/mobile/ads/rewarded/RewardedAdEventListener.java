// Stand-in for the Yandex Mobile Ads SDK's RewardedAdEventListener interface: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
}
