/*
 * Returns the rendering SDK reported by the ImpressionData in the first argument; other types
 * throw.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class RenderingSdkFetcher implements AdValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        return ((ImpressionData) args.get(0)).getRenderingSdk();
    }
}
