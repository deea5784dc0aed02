/*
 * Returns the link of the Smaato ad passed as the first argument.
 */
package ads.bridge;

import java.util.ArrayList;

public final class GetAdLink implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList params, CallContext ctx) {
        return ((com.smaato.sdk.ng.models.Ad) params.get(0)).getLink();
    }
}
