/*
 * Returns the end-card redirect URL of the AdParams at index 0. A null element throws
 * NullPointerException.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardRedirectUrlFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((AdParams) arrayList.get(0)).getEndCardRedirectUrl();
    }
}
