/*
 * Returns the click URL of the Smaato AdResponse passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickUrlGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    return ((AdResponse) args.get(0)).getClickUrl();
  }
}
