// Stand-in for the Mintegral SDK (legacy)'s MTGRewardVideoActivity: the member ads/bridge calls, which finds no campaign; not the SDK.
package com.mintegral.msdk.reward.player;

import android.app.Activity;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity extends Activity {
    public CampaignEx getCampaignEx() {
        return null;
    }
}
