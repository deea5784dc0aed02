/*
 * Returns the default video request custom parameters of the DTBAdResponse at index 0; the context
 * is unused.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DefaultVideoParamsExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((DTBAdResponse) list.get(0)).getDefaultVideoAdsRequestCustomParams();
    }
}
