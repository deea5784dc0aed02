// Stand-in for the Smaato SDK's internal RewardedAdEventListenerNotifications class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedAdEventListenerNotifications {
    private EventListener eventListener;

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }
}
