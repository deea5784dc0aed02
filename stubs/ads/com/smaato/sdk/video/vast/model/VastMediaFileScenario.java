// Stand-in for the Smaato SDK's internal VastMediaFileScenario class: only the fields ads/bridge reads; not the SDK.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public VastScenarioCreativeData vastScenarioCreativeData;
    public VideoClicks videoClicks;
}
