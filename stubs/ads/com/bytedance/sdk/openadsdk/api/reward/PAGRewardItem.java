// Stand-in for the Pangle (ByteDance) SDK's PAGRewardItem class: only the members ads/bridge calls; not the SDK.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    public int getRewardAmount() {
        return 0;
    }
}
