/*
 * Returns the video redirect URL from the AdParams passed as the first argument. An argument of
 * another type throws ClassCastException.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoRedirectUrlExtractor implements AdValueExtractor {

    @Override
    public Object extract(final ArrayList args, final CallContext context) {
        return ((AdParams) args.get(0x0)).getVideoRedirectUrl();
    }
}
