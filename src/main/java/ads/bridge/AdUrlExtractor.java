/*
 * Maps an argument list to the URL of the AdData object held in its first slot.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdUrlExtractor implements ResultMapper {
    @Override
    public Object extract(ArrayList list, CallContext functionContext) {
        return ((AdData) list.get(0)).getURL();
    }
}
