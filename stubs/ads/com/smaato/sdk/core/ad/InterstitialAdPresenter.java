// Stand-in for the Smaato SDK's internal InterstitialAdPresenter class: only what ads/bridge uses; not the SDK.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter extends AdPresenter {
    public interface Listener {
    }
}
