// Stand-in for the Smaato SDK's internal VastScenarioCreativeData class: only the fields ads/bridge reads; not the SDK.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public final String id;
    public final String adId;

    public VastScenarioCreativeData(String id, String adId) {
        this.id = id;
        this.adId = adId;
    }
}
