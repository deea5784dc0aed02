// Stand-in for the Mintegral SDK (legacy)'s MTGRewardVideoActivity: the member ads/bridge calls, and the setter that gives it its value; not the SDK.
package com.mintegral.msdk.reward.player;

import android.app.Activity;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity extends Activity {
    private CampaignEx campaignEx;

    public CampaignEx getCampaignEx() {
        return campaignEx;
    }

    public void setCampaignEx(CampaignEx campaignEx) {
        this.campaignEx = campaignEx;
    }
}
