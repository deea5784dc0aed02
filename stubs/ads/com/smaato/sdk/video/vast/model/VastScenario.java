// Stand-in for the Smaato SDK's internal VastScenario class: only the fields ads/bridge reads; not the SDK.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public VastMediaFileScenario vastMediaFileScenario;
    public VastCompanionScenario vastCompanionScenario;
}
