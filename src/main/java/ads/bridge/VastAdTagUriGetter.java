/*
 * Returns the VAST ad tag URI of the Wrapper given as the first argument; the context is not read.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class VastAdTagUriGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((Wrapper) args.get(0)).getVastAdTagURI();
    }
}
