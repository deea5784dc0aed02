/*
 * Reads the ad listener from the AdManagerAdView passed as the first argument, which
 * ErrorLogger.getArg fetches and checks against AdManagerAdView.
 */
package ads.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdListenerGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    AdManagerAdView adManagerAdView =
        (AdManagerAdView) ErrorLogger.getArg(args, 0, AdManagerAdView.class);
    return adManagerAdView.getAdListener();
  }
}
