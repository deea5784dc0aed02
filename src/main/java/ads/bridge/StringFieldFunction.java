/*
 * Looks up a string field on the AdData at index 0, using the field name given at index 1.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class StringFieldFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((AdData) arrayList.get(0)).getStringField((String) arrayList.get(1));
    }
}
