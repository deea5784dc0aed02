// Stand-in for the AppLovin SDK's AppLovinCommunicatorMessage class: only the members ads/bridge calls; not the SDK.
package com.applovin.communicator;

import android.os.Bundle;

public class AppLovinCommunicatorMessage {
    public Bundle getMessageData() {
        return null;
    }
}
