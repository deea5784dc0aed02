/*
 * Performs an action instead of reading a value. It registers the receiver at index 1 for the
 * IntentFilter at index 2 with the AppLovinBroadcastManager at index 0, then returns null because
 * there is no result.
 */
package ads.bridge;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class ReceiverRegisterCommand implements ResultMapper {
	@Override
	public final Object extract(ArrayList list, CallContext context) {
		AppLovinBroadcastManager broadcastManager = (AppLovinBroadcastManager) list.get(0);
		AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) list.get(1);
		IntentFilter intentFilter = (IntentFilter) list.get(2);
		broadcastManager.registerReceiver(receiver, intentFilter);
		return null;
	}
}
