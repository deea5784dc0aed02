/*
 * Returns the HTML of the AdData passed as the first argument; the context is not read.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdHtmlGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((AdData) args.get(0)).getHtml();
    }
}
