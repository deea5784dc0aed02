/*
 * Returns the link type of the campaign cast directly from argument 0.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class LinkTypeExtractor implements AdValueExtractor
{
	@Override public final Object extract(ArrayList args, CallContext ctx)
    {
        return ((CampaignEx) args.get(0)).getLinkType();
	}
}
