/*
 * Returns every field of the ironSource ImpressionData held as the first list element; the context
 * is unused.
 */
package ads.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDataExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList adView, CallContext applicationContext) {
        return ((ImpressionData) adView.get(0)).getAllData();
    }
}
