/*
 * Returns the app name of the CBInPlay expected at index 0 of the list; the context is unused.
 */
package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class AppNameExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((CBInPlay) list.get(0)).getAppName();
    }
}
