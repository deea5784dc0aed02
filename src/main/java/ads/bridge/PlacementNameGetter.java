/*
 * Returns the name of the FairBid Placement passed as the first argument.
 */
package ads.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class PlacementNameGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((Placement) previousValues.get(0)).getName();
	}
}
