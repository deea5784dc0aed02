// Stand-in for the Ogury Presage SDK's PresageOptinVideo class: only the members ads/bridge calls; not the SDK.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.optinVideoCallback = callback;
    }
}
