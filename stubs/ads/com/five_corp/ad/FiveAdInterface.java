// Stand-in for the FiveAd (five_corp) SDK's FiveAdInterface interface: only the members ads/bridge calls; not the SDK.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();

    String getFiveAdTag();

    String getAdParameter();

    Object getCreativeType();

    void setLoadListener(FiveAdLoadListener listener);

    void setViewEventListener(FiveAdViewEventListener listener);
}
