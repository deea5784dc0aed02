/*
 * Extractor returning the video click data of the AdParams object given as the first call
 * argument.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoClickExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((AdParams) args.get(0)).getVideoClicks();
    }
}
