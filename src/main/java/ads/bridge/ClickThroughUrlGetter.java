/*
 * Returns the click-through URL from the content of the InneractiveAdSpot at index 0.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class ClickThroughUrlGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		// If the spot has no content, getAdContent returns null and this throws
		// NullPointerException.
		return ((InneractiveAdSpot) previousValues.get(0)).getAdContent().getClickThroughUrl();
	}
}
