/*
 * Returns the VAST data of the Smaato Ad passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class AdVastGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    return ((Ad) args.get(0)).getVast();
  }
}
