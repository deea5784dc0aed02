/*
 * Returns the URLs of the UrlResourceSource passed as the first argument and ignores the context.
 */
package ads.bridge;

import io.bidmachine.rendering.model.UrlResourceSource;

import java.util.ArrayList;

public final class UrlsGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((UrlResourceSource) args.get(0)).getUrls();
    }
}
