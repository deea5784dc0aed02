/*
 * ResultMapper that returns the id of the AdParams given as the first argument; any other type
 * there throws ClassCastException.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VastAdIdGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((AdParams) list.get(0)).getId();
    }
}
