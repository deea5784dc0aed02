// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveFullscreenAdEventsListener interface: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener {
}
