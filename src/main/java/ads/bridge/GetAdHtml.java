/*
 * Returns the ad HTML of the CampaignEx passed as the first argument; any other type throws
 * ClassCastException.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class GetAdHtml implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((CampaignEx) arrayList.get(0)).getAdHtml();
    }
}
