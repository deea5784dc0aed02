/*
 * Extractor returning the app key of the AdConfig given as the first call argument.
 */
package ads.bridge;

import java.util.ArrayList;

import sg.bigo.ads.api.AdConfig;

public final class AppKeyExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((AdConfig) args.get(0)).getAppKey();
    }
}
