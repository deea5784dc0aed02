/*
 * Returns the bid id of the Amazon DTBAdResponse at index 0.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class BidIdGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((DTBAdResponse) previousValues.get(0)).getBidId();
	}
}
