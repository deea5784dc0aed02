// Stand-in for the Smaato SDK's internal VastBeacon class: only the fields ads/bridge reads; not the SDK.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public String uri;
}
