// Stand-in for the Smaato SDK's internal VastCompanionScenario class: only the fields ads/bridge reads; not the SDK.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public final VastBeacon companionClickThrough;
    public final String resourceData;

    public VastCompanionScenario(VastBeacon companionClickThrough, String resourceData) {
        this.companionClickThrough = companionClickThrough;
        this.resourceData = resourceData;
    }
}
