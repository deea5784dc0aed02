/*
 * Declares an AppLovin communicator subscriber type that has no members of its own.
 */
package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
}
