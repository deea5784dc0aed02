// Stand-in for the Smaato SDK's internal VastScenarioCreativeData class: only the fields ads/bridge reads; not the SDK.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public String id;
    public String adId;
}
