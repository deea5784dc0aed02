/*
 * Returns the last URL recorded by the TJSplitWebView passed as the first argument.
 */
package ads.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class LastUrlGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((TJSplitWebView) args.get(0)).getLastUrl();
    }
}
