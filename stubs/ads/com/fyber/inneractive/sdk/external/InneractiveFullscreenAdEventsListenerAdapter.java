// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveFullscreenAdEventsListenerAdapter class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenAdEventsListenerAdapter implements InneractiveFullscreenAdEventsListener {
}
