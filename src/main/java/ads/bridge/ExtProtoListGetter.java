/*
 * Returns the extension proto list of the adcom display banner at index 0.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ExtProtoListGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((com.explorestack.protobuf.adcom.Ad.Display.Banner) previousValues.get(0)).getExtProtoList();
	}
}
