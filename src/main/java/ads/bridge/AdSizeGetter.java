/*
 * Returns the ad size of the BannerAd given as the first argument, which ErrorLogger.getArg
 * fetches and checks against BannerAd.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import java.util.ArrayList;

public final class AdSizeGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    BannerAd bannerAd = (BannerAd) ErrorLogger.getArg(args, 0, BannerAd.class);
    return bannerAd.getAdSize();
  }
}
