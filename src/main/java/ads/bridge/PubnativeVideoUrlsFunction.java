/*
 * Maps a call's first argument, cast to AdParams, to its list of video file URLs.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class PubnativeVideoUrlsFunction implements ResultMapper {
	@Override
	public final Object extract(ArrayList args, CallContext context) {
		return ((AdParams) args.get(0)).getVideoFileUrlsList();
	}
}
