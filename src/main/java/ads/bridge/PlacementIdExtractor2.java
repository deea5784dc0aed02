/*
 * Reads the placement id from the com.facebook.ads AdView at index 0 of the argument list; the
 * context is not used.
 */
package ads.bridge;

import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class PlacementIdExtractor2 implements ResultMapper {
	@Override
	public final Object extract(ArrayList list, CallContext context) {
		AdView adView = (AdView) list.get(0);
		String placementId = adView.getPlacementId();
		return placementId;
	}
}
