/*
 * ResultMapper that reports whether the first argument, a Smaato Ad model, is a brand ad, returned
 * as a boxed boolean.
 */
package ads.bridge;

import java.util.ArrayList;

public final class BrandAdChecker implements ResultMapper {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((com.smaato.sdk.ng.models.Ad) list.get(0)).isBrandAd();
    }
}
