// Stand-in for the Smaato SDK's InterstitialVideoAdPresenter class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public class InterstitialVideoAdPresenter extends InterstitialAdPresenter {
    private InterstitialAdPresenter.Listener listener;

    public void setListener(InterstitialAdPresenter.Listener listener) {
        this.listener = listener;
    }
}
