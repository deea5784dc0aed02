/*
 * Returns the resourceData field of the VastCompanionScenario given as the first argument, read
 * directly rather than through a getter.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionResourceGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    return ((VastCompanionScenario) args.get(0)).resourceData;
  }
}
