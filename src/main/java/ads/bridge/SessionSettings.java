package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Where a session's network reports to and what its ads are, as the remote config names them
// (SessionController.settings): its endpoint, placement, network and session names, the type and description of its
// ads, and their media, click and impression addresses.
public final class SessionSettings {
    public final String endpoint;
    public final String placementId;
    public final String networkName;
    public final String sessionId;
    public final String type;
    public final String description;
    public final String mediaUrl;
    public final String clickUrl;
    public final String impressionUrl;

    public SessionSettings(JSONObject json, String fallbackName) {
        this.endpoint = json.optString(StringFog.decrypt("", ""));
        this.placementId = json.optString(StringFog.decrypt("", ""), fallbackName);
        this.networkName = json.optString(StringFog.decrypt("", ""), fallbackName);
        this.sessionId = json.optString(StringFog.decrypt("", ""));
        this.type = json.optString(StringFog.decrypt("", ""));
        this.description = json.optString(StringFog.decrypt("", ""));
        this.mediaUrl = json.optString(StringFog.decrypt("", ""));
        this.clickUrl = json.optString(StringFog.decrypt("", ""));
        this.impressionUrl = json.optString(StringFog.decrypt("", ""));
    }
}
