/*
 * Returns whether the Smaato ad passed as argument 0 has its end card enabled.
 */
package ads.bridge;

import java.util.ArrayList;

public final class EndCardEnabledFunction implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((com.smaato.sdk.ng.models.Ad) args.get(0)).isEndCardEnabled();
    }
}
