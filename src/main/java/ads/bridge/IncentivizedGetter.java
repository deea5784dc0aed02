/*
 * Reports whether the Vungle Placement in the first argument is incentivized.
 */
package ads.bridge;

import com.vungle.warren.model.Placement;

import java.util.ArrayList;

public final class IncentivizedGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    return ((Placement) args.get(0)).isIncentivized();
  }
}
