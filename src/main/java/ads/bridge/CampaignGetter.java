/*
 * Returns the campaign of the Vungle AdPayload.AdUnit passed as the first argument.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class CampaignGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((AdPayload.AdUnit) previousValues.get(0)).getCampaign();
	}
}
