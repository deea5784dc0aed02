/*
 * Unregisters the AppLovin receiver in the second argument from the broadcast manager in the first
 * argument, returning null.
 */
package ads.bridge;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class ReceiverUnregisterer implements AdValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        // Both arguments are cast directly, so wrong types throw.
        AppLovinBroadcastManager appLovinBroadcastManager = (AppLovinBroadcastManager) args.get(0);
        AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);
        appLovinBroadcastManager.unregisterReceiver(receiver);
        return null;
    }
}
