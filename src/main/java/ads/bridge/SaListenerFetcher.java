/*
 * Returns the listener currently set statically on SAVideoAd; the arguments and context are not
 * used.
 */
package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SAVideoAd;

public final class SaListenerFetcher implements AdValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        return SAVideoAd.getListener();
    }
}
