/*
 * Returns Chartboost.isWebViewEnabled() boxed as a Boolean, reading neither the list nor the
 * context.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class WebViewEnabledGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return Chartboost.isWebViewEnabled();
    }
}
