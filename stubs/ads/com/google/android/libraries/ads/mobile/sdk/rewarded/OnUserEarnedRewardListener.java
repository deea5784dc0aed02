// Stand-in for the Google Mobile Ads (next-gen) SDK's OnUserEarnedRewardListener interface: only what ads/bridge uses; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface OnUserEarnedRewardListener {
}
