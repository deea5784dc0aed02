/*
 * Returns the campaign id of the ng models Ad held in the holder's first slot.
 */
package ads.bridge;

import java.util.ArrayList;

public final class CampaignIdCall implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList holder, CallContext context) {
        return ((com.smaato.sdk.ng.models.Ad) holder.get(0)).getCampaignId();
    }
}
