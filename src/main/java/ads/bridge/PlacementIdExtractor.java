/*
 * Returns the placement id of the campaign cast directly from argument 0.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class PlacementIdExtractor implements AdValueExtractor
{
    @Override public final Object extract(ArrayList args, CallContext ctx)
    {
        return ((CampaignEx) args.get(0)).getPlacementId();
	}
}
