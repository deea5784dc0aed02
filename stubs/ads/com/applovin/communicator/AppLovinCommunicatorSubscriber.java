// Stand-in for the AppLovin SDK's AppLovinCommunicatorSubscriber interface: only what ads/bridge uses; not the SDK.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
}
