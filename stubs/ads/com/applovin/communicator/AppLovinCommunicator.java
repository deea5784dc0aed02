// Stand-in for the AppLovin SDK's AppLovinCommunicator class: only the members ads/bridge calls; not the SDK.
package com.applovin.communicator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AppLovinCommunicator {
    private static AppLovinCommunicator instance;

    private final HashMap<String, List<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();

    public static synchronized AppLovinCommunicator getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinCommunicator();
        }
        return instance;
    }

    /**
     * Only records each subscriber once per topic; unlike AppLovin's communicator, this stub never
     * delivers any message.
     */
    public synchronized void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        List<AppLovinCommunicatorSubscriber> list = subscribers.get(topic);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(topic, list);
        }
        if (!list.contains(subscriber)) {
            list.add(subscriber);
        }
    }
}
