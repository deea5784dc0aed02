/*
 * Returns the spot id of the InneractiveAdRequest at index 0 of the list; the context is not read.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

public final class SpotIdGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((InneractiveAdRequest) list.get(0)).getSpotId();
    }
}
