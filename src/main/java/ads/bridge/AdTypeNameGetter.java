/*
 * Maps the AdRequestParameters in the first argument to the name of its ads type, by a direct
 * cast.
 */
package ads.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class AdTypeNameGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    return ((AdRequestParameters) args.get(0)).getAdsType().getName();
  }
}
