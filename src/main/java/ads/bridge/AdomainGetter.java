/*
 * Returns the adomain entry of the Ad in the first argument, at the index given by the second.
 */
package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdomainGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        Ad ad = (Ad) args.get(0);
        return ad.getAdomain((Integer) args.get(1));
    }
}
