// Stand-in for the HyBid (PubNative) SDK's internal AdParams class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.response;

import java.util.List;

public class AdParams {
    private final String id;
    private final List<String> videoFileUrlsList;
    private final String videoRedirectUrl;
    private final List<String> videoClicks;
    private final List<String> endCardUrlList;
    private final String endCardRedirectUrl;
    private final List<String> endCardClicks;

    public AdParams(String id, List<String> videoFileUrlsList, String videoRedirectUrl, List<String> videoClicks,
            List<String> endCardUrlList, String endCardRedirectUrl, List<String> endCardClicks) {
        this.id = id;
        this.videoFileUrlsList = videoFileUrlsList;
        this.videoRedirectUrl = videoRedirectUrl;
        this.videoClicks = videoClicks;
        this.endCardUrlList = endCardUrlList;
        this.endCardRedirectUrl = endCardRedirectUrl;
        this.endCardClicks = endCardClicks;
    }

    public String getId() {
        return id;
    }

    public List<String> getVideoFileUrlsList() {
        return videoFileUrlsList;
    }

    public String getVideoRedirectUrl() {
        return videoRedirectUrl;
    }

    public List<String> getVideoClicks() {
        return videoClicks;
    }

    public List<String> getEndCardUrlList() {
        return endCardUrlList;
    }

    public String getEndCardRedirectUrl() {
        return endCardRedirectUrl;
    }

    public List<String> getEndCardClicks() {
        return endCardClicks;
    }
}
