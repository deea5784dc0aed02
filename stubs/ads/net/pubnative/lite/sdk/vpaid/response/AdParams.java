// Stand-in for the HyBid (PubNative) SDK's internal AdParams class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.response;

import java.util.List;

public class AdParams {
    public String getId() {
        return null;
    }

    public List<String> getVideoFileUrlsList() {
        return null;
    }

    public String getVideoRedirectUrl() {
        return null;
    }

    public List<String> getVideoClicks() {
        return null;
    }

    public List<String> getEndCardUrlList() {
        return null;
    }

    public String getEndCardRedirectUrl() {
        return null;
    }

    public List<String> getEndCardClicks() {
        return null;
    }
}
