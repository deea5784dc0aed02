/*
 * Returns the placement name of an IronSourceBannerLayout that must be the first list item. The
 * call context is ignored.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;

public final class PlacementNameGetter2 implements AdValueExtractor {
    @Override
    public final Object extract(final ArrayList list, final CallContext callContext) {
        return ((IronSourceBannerLayout) list.get(0)).getPlacementName();
    }

}
