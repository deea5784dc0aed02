/*
 * Maps the first argument, cast to adcom Ad.Display, to its banner object; other arguments are
 * ignored.
 */
package ads.bridge;

import java.util.ArrayList;

public final class BannerGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((com.explorestack.protobuf.adcom.Ad.Display)args.get(0)).getBanner();
    }
}
