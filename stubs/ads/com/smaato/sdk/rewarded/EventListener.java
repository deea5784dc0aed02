// Stand-in for the Smaato SDK's EventListener interface: only what ads/bridge uses; not the SDK.
package com.smaato.sdk.rewarded;

public interface EventListener {
}
