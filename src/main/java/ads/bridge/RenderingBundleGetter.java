/*
 * Returns the rendering bundle of the DTBAdResponse passed as the first argument; the context is
 * not read.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class RenderingBundleGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((DTBAdResponse) args.get(0)).getRenderingBundle();
    }
}
