/*
 * Returns the source of the BidMachine rendering Resource at index 0.
 */
package ads.bridge;

import io.bidmachine.rendering.model.Resource;

import java.util.ArrayList;

public final class ResourceSourceGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((Resource) previousValues.get(0)).getSource();
	}
}
