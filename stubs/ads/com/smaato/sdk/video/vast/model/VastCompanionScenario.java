// Stand-in for the Smaato SDK's internal VastCompanionScenario class: only the fields ads/bridge reads; not the SDK.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public VastBeacon companionClickThrough;
    public String resourceData;
}
