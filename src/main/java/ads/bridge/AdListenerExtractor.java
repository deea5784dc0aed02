/*
 * Returns the ad listener currently set on the PublisherAdView held at index 0 of the extracted
 * argument list.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdListenerExtractor implements AdValueExtractor {
  @Override
  public final Object extract(ArrayList adList, CallContext callContext) {
    PublisherAdView view = (PublisherAdView) Log2.getTyped(adList, 0, PublisherAdView.class);
    return view.getAdListener();
  }
}
