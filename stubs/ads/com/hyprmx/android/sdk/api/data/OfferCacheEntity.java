// Stand-in for the HyprMX SDK's internal OfferCacheEntity class: only the field ads/bridge reads; not the SDK.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
