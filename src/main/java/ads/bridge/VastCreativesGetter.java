/*
 * Returns the creatives of the VastAdSource passed as the first argument; the context is not read.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastCreativesGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((VastAdSource) args.get(0)).getCreatives();
    }
}
