/*
 * Sets a FiveAdViewEventListener, the second argument, on the FiveAdInterface given as the first
 * argument.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.ArrayList;

public final class FiveAdViewListenerSetter implements ResultMapper {
	@Override
	public final Object extract(ArrayList args, CallContext context) {
		FiveAdInterface target = (FiveAdInterface) args.get(0);
		FiveAdViewEventListener listener = (FiveAdViewEventListener) args.get(1);
		target.setViewEventListener(listener);
		// The call is used only for its side effect, so null is the mapped result.
		return null;
	}
}
