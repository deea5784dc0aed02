// Stand-in for the Tencent GDT (com.qq.e) SDK's RewardVideoAD class: only the members ads/bridge calls; not the SDK.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    public int getRewardAdType() {
        return 0;
    }

    public Map<String, Object> getExts() {
        return null;
    }
}
