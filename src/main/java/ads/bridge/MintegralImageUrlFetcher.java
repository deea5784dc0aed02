/*
 * Returns the image URL of the Mintegral campaign in the first argument; other types throw.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class MintegralImageUrlFetcher implements AdValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        return ((CampaignEx) args.get(0)).getImageUrl();
    }
}
