/*
 * Returns the creative id of the Smaato Ad at index 0 of the list; the call context is not used.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class CreativeIdExtractor2 implements ResultMapper {
	@Override
	public final Object extract(ArrayList list, CallContext context) {
		Ad ad = (Ad) list.get(0);
		String creativeId = ad.getCreativeId();
		return creativeId;
	}
}
