/*
 * Returns the HTML skip offset of the Smaato ad held as the first list element.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdSkipOffsetExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList adView, CallContext applicationContext) {
        return ((com.smaato.sdk.ng.models.Ad) adView.get(0)).getHtmlSkipOffset();
    }
}
