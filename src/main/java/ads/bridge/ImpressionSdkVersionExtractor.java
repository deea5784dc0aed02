/*
 * A script-callable function that returns the rendering SDK version from the ImpressionData in
 * argument 0. The context is unused.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionSdkVersionExtractor implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((ImpressionData) args.get(0)).getRenderingSdkVersion();
    }
}
