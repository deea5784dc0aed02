/*
 * Returns the DTB ad list held by the DTBAdResponse passed as the first argument.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbAdsFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((DTBAdResponse) arrayList.get(0)).getDTBAds();
    }
}
