/*
 * Returns the creative id of the net.pubnative.lite Ad model passed as the first argument.
 */
package ads.bridge;

import java.util.ArrayList;

public final class PubnativeCreativeIdFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((net.pubnative.lite.sdk.models.Ad) arrayList.get(0)).getCreativeId();
    }
}
