/*
 * Maps an argument list to the ad type of the CampaignEx held in its first slot.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeExtractor implements ResultMapper {
    @Override
    public Object extract(ArrayList list, CallContext functionContext) {
        return ((CampaignEx) list.get(0)).getAdType();
    }
}
