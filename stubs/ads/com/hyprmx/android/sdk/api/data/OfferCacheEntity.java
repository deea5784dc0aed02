// Stand-in for the HyprMX SDK's internal OfferCacheEntity class: only the field ads/bridge reads; not the SDK.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public final String clickThroughUrl;

    public OfferCacheEntity(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }
}
