/*
 * Subscribes a new CommunicatorSubscriber to one AppLovin communicator topic and returns null.
 */
package ads.bridge;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;

import java.util.ArrayList;

public final class AppLovinSubscriber implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext callContext) {
        int topicIndex = 2;
        // Index 0 must hold a Context, which getInstance receives, and index 2 the topic name;
        // otherwise the casts throw.
        Context context = ((Context) list.get(0));
        String value = ((String) list.get(1));
        String topic = ((String) list.get(topicIndex));
        AppLovinCommunicator communicator = AppLovinCommunicator.getInstance(context);
        communicator.subscribe(new CommunicatorSubscriber(), topic);
        return null;
    }

}
