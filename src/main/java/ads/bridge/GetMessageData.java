/*
 * Returns the message data of the AppLovinCommunicatorMessage at index zero of the argument list.
 */
package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.ArrayList;

public final class GetMessageData implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList params, CallContext ctx) {
        return ((AppLovinCommunicatorMessage) params.get(0)).getMessageData();
    }
}
