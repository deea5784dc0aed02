/*
 * Returns whether the InMobi AdSet at index 0 is rewarded, boxed as a Boolean because extract
 * returns Object.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class RewardedFlagExtractor implements ResultMapper {
	@Override
	public final Object extract(ArrayList list, CallContext context) {
		AdSet adSet = (AdSet) list.get(0);
		boolean rewarded = adSet.isRewarded();
		return rewarded;
	}
}
