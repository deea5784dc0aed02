/*
 * Returns the ad unit id of the AdInfo at index 0 of the extracted arguments.
 */
package ads.bridge;

import com.yandex.mobile.ads.common.AdInfo;

import java.util.ArrayList;

public final class AdUnitIdExtractor implements AdValueExtractor {

  @Override
  public final Object extract(ArrayList extractedData, CallContext callContext) {
    return ((AdInfo) extractedData.get(0)).getAdUnitId();
  }
}
