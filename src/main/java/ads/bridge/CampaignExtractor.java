/*
 * Maps an argument list to the campaign of the Vungle Advertisement at index 0; the call context
 * is not used.
 */
package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class CampaignExtractor implements ResultMapper {
	@Override
	public final Object extract(ArrayList list, CallContext context) {
		Advertisement advertisement = (Advertisement) list.get(0);
		String campaign = advertisement.getCampaign();
		return campaign;
	}
}
