/*
 * Returns the slot ID of the FiveAdInterface passed as the first argument.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class SlotIdGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    return ((FiveAdInterface) args.get(0)).getSlotId();
  }
}
