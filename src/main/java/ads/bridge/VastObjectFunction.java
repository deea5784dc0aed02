/*
 * Returns the VAST object carried by the AdResponse passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class VastObjectFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((AdResponse) arrayList.get(0)).getVastObject();
    }
}
