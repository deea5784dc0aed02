/*
 * Returns the ad tag of the FiveAdInterface in the first argument; other types throw.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdTagFetcher implements AdValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        return ((FiveAdInterface) args.get(0)).getFiveAdTag();
    }
}
