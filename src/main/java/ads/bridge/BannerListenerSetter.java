/*
 * Sets the second argument as the banner event listener of the BannerAdView in the first argument
 * and returns null, because only the side effect matters.
 */
package ads.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;

public final class BannerListenerSetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    ((BannerAdView) args.get(0)).setBannerAdEventListener(((BannerAdEventListener) args.get(1)));
    return null;
  }
}
