/*
 * Returns the HTML of the HtmlResourceSource passed as the first argument.
 */
package ads.bridge;

import io.bidmachine.rendering.model.HtmlResourceSource;

import java.util.ArrayList;

public final class HtmlSourceGetter implements ResultMapper {
  @Override
  public final Object extract(ArrayList args, CallContext ignored) {
    return ((HtmlResourceSource) args.get(0)).getHtml();
  }
}
