/*
 * Returns the seller ID of the BidMachine RequestExtension passed as the first argument.
 */
package ads.bridge;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

public final class SellerIdGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    return ((RequestExtension) args.get(0)).getSellerId();
  }
}
