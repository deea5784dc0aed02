/*
 * Returns the zone id of the models Ad held in the holder's first slot.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ZoneIdCall implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList holder, CallContext context) {
        return ((net.pubnative.lite.sdk.models.Ad) holder.get(0)).getZoneId();
    }
}
