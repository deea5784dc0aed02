// Stand-in for the AppLovin SDK's internal AppLovinBroadcastManager class: only the members ads/bridge calls; not the SDK.
package com.applovin.impl.sdk;

import android.content.IntentFilter;

import java.util.LinkedHashMap;

public class AppLovinBroadcastManager {
    public interface Receiver {
    }

    private final LinkedHashMap<Receiver, IntentFilter> receivers = new LinkedHashMap<>();

    public synchronized void registerReceiver(Receiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void unregisterReceiver(Receiver receiver) {
        receivers.remove(receiver);
    }
}
