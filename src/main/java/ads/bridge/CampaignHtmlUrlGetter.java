/*
 * Maps the first argument, cast to CampaignEx, to its HTML URL; any further arguments are ignored.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignHtmlUrlGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((CampaignEx)args.get(0)).getHtmlUrl();
    }
}
