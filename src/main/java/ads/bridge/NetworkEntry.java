package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// What the SDK knows of a session's network (SessionController.info): its provider's key and name, and what the
// remote config says of it (an id, the range of the network's versions the SDK supports, the SDK version the
// network needs, its ad id), updated when a config for the session arrives; and its bridge's version.
public final class NetworkEntry {
    public final String key;
    public final String name;
    public final ReflectiveBridge bridge;
    public JSONObject json;
    public String id;
    public String minVersion;
    public String maxVersion;

    public NetworkEntry(NamedSource source, ReflectiveBridge bridge, JSONObject json) {
        this.key = source.getKey();
        this.name = source.getDisplayName();
        this.bridge = bridge;
        update(json);
    }

    public final synchronized void update(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
        this.id = this.json.optString(StringFog.decrypt("", ""), this.key);
        this.minVersion = this.json.optString(StringFog.decrypt("", ""), "0");
        this.maxVersion = this.json.optString(StringFog.decrypt("", ""), String.valueOf(Integer.MAX_VALUE));
    }

    // The SDK version the network's config asks for, or null
    public final synchronized String getRequiredVersion() {
        String required = this.json.optString(StringFog.decrypt("", ""));
        return required.isEmpty() ? null : required;
    }

    public final boolean needsNewerSdk() {
        String required = getRequiredVersion();
        return required != null && BridgeHandler.compareVersions(IronSourceAdQuality.getSDKVersion(), required) < 0;
    }

    public final boolean isEmptyFormatter() {
        return this.bridge != null && this.bridge.isEmptyFormatter();
    }

    // The network SDK's version, as its bridge reads it
    public final String getSdkVersion() {
        return this.bridge != null ? this.bridge.getName() : null;
    }

    public final String getVersion() {
        return getSdkVersion();
    }

    public final synchronized String getAdId() {
        return this.json.optString(StringFog.decrypt("", ""));
    }

    public final synchronized String getConfig() {
        return this.json.toString();
    }
}
