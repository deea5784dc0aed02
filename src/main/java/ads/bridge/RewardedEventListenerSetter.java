/*
 * Sets a Smaato rewarded EventListener, the second argument, on the notifications object given as
 * the first argument.
 */
package ads.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

public final class RewardedEventListenerSetter implements ResultMapper {
	@Override
	public final Object extract(ArrayList args, CallContext context) {
		((RewardedAdEventListenerNotifications) args.get(0)).setEventListener((EventListener) args.get(1));
		// Null is returned because the result comes only from the setter's side effect.
		return null;
	}
}
