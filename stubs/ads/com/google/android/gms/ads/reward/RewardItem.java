// Stand-in for the Google Mobile Ads SDK's RewardItem (legacy rewarded video): only the members ads/bridge calls; not the SDK.
package com.google.android.gms.ads.reward;

public class RewardItem {
    public String getType() {
        return null;
    }

    public int getAmount() {
        return 0;
    }
}
