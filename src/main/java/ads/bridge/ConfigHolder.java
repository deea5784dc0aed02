package ads.bridge;

import app.backup.ResourceTheme;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONObject;

// The SDK's remote config (AdConfig3 is its one kind), one for the process: the JSON of the last config applied,
// kept as ResourceTheme keeps a section's (json, data, value) and as a snapshot of it (config), with the sections its
// subclass builds from it. getInstance, getConfig and get are the names its callers give the one instance.
public abstract class ConfigHolder extends ResourceTheme {
    public static AdConfig3 instance;

    // the config's JSON as its readers take it (the JSON itself, with the token default of its templates)
    public ConfigSnapshot config = new ConfigSnapshot(new JSONObject());
    // told once the config is ready (DeferredStartRunnable sets it, its load tells it)
    public volatile ReadyCallback readyCallback;
    // this run of the app, which the SDK's events carry
    public final String sessionId = UUID.randomUUID().toString();
    public final String debugKey = StringFog.decrypt("", "");

    public ConfigHolder() {
        super(0);
    }

    public static synchronized AdConfig3 getInstance() {
        if (instance == null) {
            instance = new AdConfig3();
        }
        return instance;
    }

    public static AdConfig3 getConfig() {
        return getInstance();
    }

    public static AdConfig3 get() {
        return getInstance();
    }

    @Override
    public synchronized void applyConfig(JSONObject section) {
        super.applyConfig(section);
        this.config = new ConfigSnapshot(section);
    }

    public final synchronized JSONObject currentJson() {
        return this.config;
    }

    // The config asks for the SDK's debug output in its events
    public final boolean isDebugMode() {
        return currentJson().optBoolean(this.debugKey, false);
    }

    public final String getSessionId() {
        return this.sessionId;
    }
}
