/*
 * Returns the JavaScript payload of the HyBid AdData passed as the first argument.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdJsGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((AdData) previousValues.get(0)).getJS();
	}
}
