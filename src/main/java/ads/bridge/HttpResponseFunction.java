/*
 * Returns the HTTP response held by the TJPlacementData passed as the first argument.
 */
package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class HttpResponseFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((TJPlacementData) arrayList.get(0)).getHttpResponse();
    }
}
