/*
 * Returns the selected content controller of the InneractiveUnitController expected at index 0;
 * the context is unused.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

public final class ContentControllerExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((InneractiveUnitController) list.get(0)).getSelectedContentController();
    }
}
