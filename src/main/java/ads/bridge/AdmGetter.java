/*
 * Maps a call's first argument, cast to an adcom Ad.Video, to its adm value.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdmGetter implements ResultMapper {
	@Override
	public final Object extract(ArrayList args, CallContext context) {
		return ((com.explorestack.protobuf.adcom.Ad.Video) args.get(0)).getAdm();
	}
}
