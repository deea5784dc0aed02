/*
 * Returns the web VAST value of the media Ad held in the holder's first slot.
 */
package ads.bridge;

import java.util.ArrayList;

public final class InMobiWebVastCall implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList holder, CallContext context) {
        return ((com.inmobi.media.ads.network.common.model.Ad) holder.get(0)).getWebVast();
    }
}
