/*
 * Reports whether the Ad given as the first argument has an end card, returned as a boxed Boolean.
 */
package ads.bridge;

import java.util.ArrayList;

public final class EndCardExtractor implements AdValueExtractor {

    @Override
    public Object extract(ArrayList args, CallContext context) {
        com.smaato.sdk.ng.models.Ad ad = (com.smaato.sdk.ng.models.Ad) args.get(0);
        return ad.hasEndCard();
    }
}
