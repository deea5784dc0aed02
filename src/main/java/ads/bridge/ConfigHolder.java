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
    // whether the config last applied asks for the SDK's debug output (isDebugMode, kept for the event builder)
    public volatile boolean debug;
    // failed event sends are retried after the fixed short delay instead of the configured one (ConfigDelayTask)
    public boolean useDefaultDelay;
    // keys of the flags the SDK's start reads: the script engine's runtime checks and matcher cache, the retry of
    // network inits, a region where the SDK keeps to the minimum, skipping the network version check; and the delay
    // before the manager of a disabled SDK lets its networks go (intervalKey, defaultInterval)
    public final String runtimeFlagKey = StringFog.decrypt("", "");
    public final String tokenizerFlagKey = StringFog.decrypt("", "");
    public final String restrictedRegionKey = StringFog.decrypt("", "");
    public final String skipVersionCheckKey = StringFog.decrypt("", "");
    public final String intervalKey = StringFog.decrypt("", "");
    public final int defaultInterval = 30000;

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
        this.debug = isDebugMode();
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
