/*
 * Reads the creative id from a CampaignEx that must be the first list item. The call context is
 * not used.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CreativeIdGetter4 implements AdValueExtractor {
    @Override
    public final Object extract(final ArrayList list, final CallContext callContext) {
        return ((CampaignEx) list.get(0)).getCreativeId();
    }
}
