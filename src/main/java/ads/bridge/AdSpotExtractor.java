/*
 * Returns the ad spot of the InneractiveAdViewUnitController passed as the first argument, so
 * callers can read it through AdValueExtractor.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.ArrayList;

public final class AdSpotExtractor implements AdValueExtractor {

    @Override
    public Object extract(final ArrayList args, final CallContext context) {
        return ((InneractiveAdViewUnitController) args.get(0x0)).getAdSpot();
    }
}
