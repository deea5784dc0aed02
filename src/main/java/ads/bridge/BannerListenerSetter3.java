/*
 * Sets the second argument as the listener of the BannerView given first. It returns null because
 * it is called only for that side effect.
 */
package ads.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

public final class BannerListenerSetter3 implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        BannerView bannerView = (BannerView) args.get(0);
        bannerView.setListener((BannerListener) args.get(1));
        return null;
    }
}
