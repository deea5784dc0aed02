/*
 * Sets a VideoAdListener, the second argument, on the pubnative VideoAd given as the first
 * argument, and maps to null.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerSetter implements ResultMapper {
	@Override
	public final Object extract(ArrayList args, CallContext context) {
		((VideoAd) args.get(0)).setAdListener((VideoAdListener) args.get(1));
		return null;
	}
}
