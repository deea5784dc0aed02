/*
 * Extractor returning the store field of the FairBid.AdsConfig given as the first call argument.
 */
package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class StoreExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((FairBid.AdsConfig) args.get(0)).store;
    }
}
