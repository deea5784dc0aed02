/*
 * Returns the creative ID of the Ad model passed as the first argument; the context is not read.
 */
package ads.bridge;

import java.util.ArrayList;

public final class CreativeIdGetter2 implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((com.inmobi.media.ads.network.common.model.Ad) args.get(0)).getCreativeId();
    }
}
