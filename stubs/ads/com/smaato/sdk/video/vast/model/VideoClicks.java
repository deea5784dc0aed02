// Stand-in for the Smaato SDK's internal VideoClicks class: only the fields ads/bridge reads; not the SDK.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class VideoClicks {
    public VastBeacon clickThrough;
    public List<VastBeacon> clickTrackings;
}
