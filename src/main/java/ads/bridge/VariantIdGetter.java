/*
 * Returns the variant ID of the ImpressionData passed as the first argument; the context is not
 * read.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class VariantIdGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((ImpressionData) args.get(0)).getVariantId();
    }
}
