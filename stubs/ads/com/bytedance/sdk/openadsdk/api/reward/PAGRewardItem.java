// Stand-in for the Pangle (ByteDance) SDK's PAGRewardItem class: only the members ads/bridge calls; not the SDK.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private final int rewardAmount;

    public PAGRewardItem(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
