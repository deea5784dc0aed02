/*
 * Returns whether the Smaato Ad passed as the first argument has a custom end card.
 */
package ads.bridge;

import java.util.ArrayList;

public final class SmaattoEndCardChecker implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((com.smaato.sdk.ng.models.Ad) args.get(0)).hasCustomEndCard();
    }
}
