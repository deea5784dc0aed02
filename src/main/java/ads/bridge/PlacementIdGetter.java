/*
 * Returns the placement id of the MBridgeIds passed as the first argument.
 */
package ads.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class PlacementIdGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((MBridgeIds) previousValues.get(0)).getPlacementId();
	}
}
