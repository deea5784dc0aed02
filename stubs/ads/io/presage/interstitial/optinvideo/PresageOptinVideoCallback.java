// Stand-in for the Ogury Presage SDK's PresageOptinVideoCallback interface: only what ads/bridge uses; not the SDK.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
