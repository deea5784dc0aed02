// Stand-in for the Tencent GDT (com.qq.e) SDK's RewardVideoAD class: only the members ads/bridge calls; not the SDK.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    private final int rewardAdType;
    private final Map<String, Object> exts;

    public RewardVideoAD(int rewardAdType, Map<String, Object> exts) {
        this.rewardAdType = rewardAdType;
        this.exts = exts;
    }

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, Object> getExts() {
        return exts;
    }
}
