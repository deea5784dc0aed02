/*
 * Returns the creative id of the AdPresenter at index 0 of the extracted arguments; any other type
 * there throws ClassCastException.
 */
package ads.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class CreativeIdExtractor implements AdValueExtractor {
  @Override
  public final Object extract(ArrayList adList, CallContext callContext) {
    AdPresenter firstAd = (AdPresenter) adList.get(0);
    return firstAd.getCreativeId();
  }
}
