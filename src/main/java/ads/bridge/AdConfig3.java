/*
 * Keeps the SDK's JSON configuration and runs its loading. init opens a ValueStore, builds the
 * section objects (holder, settings store, session, tracking) over one shared BaseSettings, and
 * replays the stored config through applyConfig, which passes each config on to every section and
 * to the overrides. loadAd records when the load started and may schedule a no-connection check on
 * the main thread. It then builds the device payload and the request URL and hands a
 * ConfigRequestTask to a new single-thread executor, with a ConfigLoadCallback to receive the
 * result. The getters read the current config under this object's lock, which the synchronized
 * applyConfig also holds; loadAd and cancelPendingCallbacks need the storage, request manager, app
 * info and handler that init sets.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ads.loader.ConfigLoadCallback;

import app.backup.ResourceTheme;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manager for ad network configuration and initialization.
 */
public final class AdConfig3 extends ConfigHolder {

    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String CONFIG_STORAGE_KEY = StringFog.decrypt("", "");
    public static final String STORAGE_NAME = StringFog.decrypt("", "");
    public static final String STORAGE_KEY = StringFog.decrypt("", "");
    /**
     * Assigned in the static block below; loadAd parses the value stored under this key as a long
     * and uses 0 when it is empty or missing.
     */
    public static final String LAST_LOAD_KEY;

    static {
        StringFog.decrypt("", "");
        LAST_LOAD_KEY = StringFog.decrypt("", "");
    }

    public final String defaultTag = StringFog.decrypt("", "");
    /**
     * loadAd reads the delay of the no-connection check from the config under this key.
     */
    public final String mediationKey = StringFog.decrypt("", "");
    public final String appKeyName = StringFog.decrypt("", "");
    public final String bidKeyName = StringFog.decrypt("", "");
    public final String sessionKeyName = StringFog.decrypt("", "");
    /**
     * isEnabled reads this key; a missing key counts as disabled.
     */
    public final String enabledKey = StringFog.decrypt("", "");
    /**
     * getPercentage reads this key and falls back to 100.
     */
    public final String percentKey = StringFog.decrypt("", "");
    public final String userIdKey = StringFog.decrypt("", "");
    public final String adUnitsKey = StringFog.decrypt("", "");
    public final String retryKey = StringFog.decrypt("", "");
    public final String defaultStringKey = StringFog.decrypt("", "");
    public final String optionKey = StringFog.decrypt("", "");
    public final String timeoutKey = StringFog.decrypt("", "");
    public final String versionKey = StringFog.decrypt("", "");
    public final String regionKey = StringFog.decrypt("", "");
    public final String privacyKey = StringFog.decrypt("", "");
    public final String endpointKey = StringFog.decrypt("", "");
    public final String countKey = StringFog.decrypt("", "");
    /**
     * initDeviceInfo runs the quality checks only when the config sets this flag to true.
     */
    public final String boolKey = StringFog.decrypt("", "");
    public final String nameKey = StringFog.decrypt("", "");

    /**
     * 5 s is 5,000 ms.
     */
    public final int shortTimeoutMs = (int) TimeUnit.SECONDS.toMillis(5L);
    /**
     * 12 hours is 43,200,000 ms, well inside int range, so the cast keeps the exact value.
     */
    public final int longTimeoutMs = (int) TimeUnit.HOURS.toMillis(12L);
    /**
     * 3,000 ms, the default delay of the no-connection check in loadAd when the config has no
     * value under mediationKey.
     */
    public final int timeoutMsA = (int) TimeUnit.SECONDS.toMillis(3L);
    // Base delay between retry attempts
    public final int retryTimeoutMs = (int) TimeUnit.SECONDS.toMillis(10L);
    /**
     * loadAd marks its request for the retry queue only when this config flag is true.
     */
    public final String strategyKey = StringFog.decrypt("", "");
    // Default string value if key not found
    public final String defaultValue = StringFog.decrypt("", "");
    public EmptyHolder configHolder;
    public SettingsStore bannerController;
    public SessionConfig sessionManager;
    public TrackingConfig eventTracker;
    public boolean isInitialized;
    // Handler on the main looper
    public Handler mainHandler;
    // Storage for SDK configuration
    public ValueStore storage;
    public ConfigRequestManager requestManager;
    public InitListener listener;
    public ArrayList pendingRequests;
    public ArrayList pendingCallbacks;
    /**
     * Cleared under the lock at the start of every loadAd.
     */
    public boolean isLoading;
    public boolean testMode;
    public AppInfo appInfo;
    public DataCollector dataCollector;
    // Elapsed realtime of the last load start
    public volatile long lastLoadTimeMs;
    /**
     * The SdkConfig passed to the most recent loadAd.
     */
    public SdkConfig lastListener;
    /**
     * Starts at 0 and is compared with getMaxRetries in loadAd; while the two differ and the
     * strategy flag is set, requests go to the retry queue.
     */
    public int lastStrategy;

    public ArrayList queue;
    // the names other classes give the main-looper handler (handler), the storage (prefs), and the settings section
    // that holds the config's times, the list of excluded events and the event limits (timingSettings, remoteConfig);
    // each is set where its first name is
    public Handler handler;
    public ValueStore prefs;
    public SettingsStore timingSettings;
    public SettingsStore remoteConfig;
    // the requests whose answer the config overrides
    public final OverrideSettings overrides = new OverrideSettings();

    public AdConfig3() {
        super();
        StringFog.decrypt("", "");
        TimeUnit.HOURS.toMillis(24L);
        this.lastStrategy = 0b0;
        this.queue = null;
        this.isInitialized = false;
        // 0 marks that no load has started yet.
        this.lastLoadTimeMs = 0L;
    }

    /**
     * Runs the device quality checks only when the config enables them. Double-checked locking on
     * VerifyState.INSTANCE means that once a result is stored, concurrent callers do not run the
     * checks again. A null result, or no registered verifier, leaves specData unset, so a later
     * call tries again. Any exception is logged, not thrown.
     */
    public final void initDeviceInfo() {
        Object object;
        synchronized (this) {
            object = this.config;
        }
        // optBoolean with default false, so a missing or non-boolean value skips the checks.
        if (!((JSONObject) object).optBoolean(boolKey, false)) {
            return;
        }
        VerifyState verifyState = VerifyState.INSTANCE;
        try {
            if (verifyState.specData == null) {
                synchronized (verifyState) {
                    // Re-checked under the lock because another thread may have stored a result
                    // while this one waited.
                    if (verifyState.specData == null) {
                        QualityVerifier qualityVerifier =
                            SdkHolder2.INSTANCE.verifier;
                        // No verifier is registered yet, so nothing is stored and a later call can
                        // retry.
                        if (qualityVerifier == null)
                            return;
                        SpecData v = qualityVerifier.runChecks();
                        if (v != null)
                            verifyState.specData = v;
                        return;
                    }
                }
            }
        } catch (Exception e) {
            String x = VerifyState.TAG;
            Log2.logError(x, x,
                StringFog.decrypt("", ""), e, null, false);
        }
    }

    /**
     * Initializes the SDK with necessary components.
     * @param ctx Context for initialization
     * @param requestManager Manager for network requests
     * @param appInfo Application information
     * @param listener Listener for initialization events
     * @param testMode Whether to enable test mode
     */
    public final void init(Context ctx, ConfigRequestManager requestManager, AppInfo appInfo,
        InitListener listener, boolean testMode) {

        // Every stored value this class reads, the last config and the last load value, comes from
        // this store.
        this.storage = new ValueStore(ctx, STORAGE_NAME, STORAGE_KEY);
        // prefs and handler are aliases other classes use, so both must be set together with the
        // originals.
        this.prefs = this.storage;
        this.requestManager = requestManager;
        this.isLoading = false;
        this.testMode = testMode;
        this.appInfo = appInfo;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.handler = this.mainHandler;
        // One BaseSettings backs the holder, the settings store, its ConfigPair and the session
        // section, so they all read the same settings.
        BaseSettings settings = new BaseSettings();
        EmptyHolder e = new EmptyHolder();
        e.settings = settings;
        e.config = settings;
        this.configHolder = e;
        this.bannerController = new SettingsStore(settings);
        this.timingSettings = this.bannerController;
        this.bannerController.extra = new ConfigPair(settings);
        this.remoteConfig = this.bannerController;
        this.sessionManager = new SessionConfig(settings);
        TrackingConfig trackingConfig = new TrackingConfig();
        this.eventTracker = trackingConfig;
        // Restores the last stored config; a missing or unparsable value becomes an empty
        // JSONObject, so applyConfig still runs and every section receives a config.
        String val = this.storage.readValue(CONFIG_STORAGE_KEY);
        JSONObject temp;
        if (val != null) {
            try {
                temp = new JSONObject(val);
            }
            catch (JSONException ignored) {
                temp = new JSONObject();
            }
        }
        else {
            temp = new JSONObject();
        }
        // Runs before listener and the pending lists are assigned, so section code reached from
        // applyConfig must not rely on them.
        this.applyConfig(temp);
        super.settings = settings;
        // the report settings, as the config's ready callback reads them (TaskRunner: ResourceTheme's config)
        ((ResourceTheme) this).config = settings;
        this.listener = listener;
        // Each init replaces both lists with new empty ones, discarding anything queued before.
        this.pendingRequests = new ArrayList<>();
        this.pendingCallbacks = new ArrayList<>();
    }

    // The SDK's start (SdkInitTask) calls init by this name
    public final void refresh(Context ctx, ConfigRequestManager requestManager, AppInfo appInfo, InitListener listener,
        boolean testMode) {
        init(ctx, requestManager, appInfo, listener, testMode);
    }

    /**
     * Checks if SDK is enabled in configuration.
     * @return True if enabled, false otherwise
     */
    public final boolean isEnabled() {
        Object temp;
        synchronized (this) {
            temp = this.config;
        }
        // optBoolean without a default returns false when the key is missing.
        return ((JSONObject) temp).optBoolean(enabledKey);
    }

    public final int getMaxRetries() {
        Object temp;
        synchronized (this) {
            temp = this.config;
        }
        // Falls back to 3 when the key is missing or not numeric; loadAd compares lastStrategy
        // against this.
        return ((JSONObject) temp).optInt(StringFog.decrypt("", ""), 0x3);
    }

    /**
     * Gets a string from configuration.
     * @return Configured string, or the default value
     */
    public final String getDefaultString() {
        Object temp;
        synchronized (this) {
            temp = this.config;
        }
        // Uses defaultValue when the key is missing.
        return ((JSONObject) temp).optString(StringFog.decrypt("", ""),
            this.defaultValue);
    }

    /**
     * Starts one config request. It records the start time and listener, then schedules the
     * no-connection check if cond is set. It builds the device payload, which stays an empty
     * object if that fails, and the URL. The ConfigRequestTask runs on a new single-thread
     * executor. When the URL is empty or the request manager is busy, it only logs and returns,
     * and the callback never runs.
     */
    public final void loadAd(Context ctx, SdkConfig listener, boolean cond) {
        String prefix = StringConstants.APP_PREFIX_KEY;
        this.lastLoadTimeMs = SystemClock.elapsedRealtime();
        this.lastListener = listener;
        if (cond) {
            NoConnectionCheckTask task = new NoConnectionCheckTask(this);
            // The delay comes from the shared instance returned by ConfigHolder.getInstance(), not
            // necessarily from this object.
            AdConfig3 config = ConfigHolder.getInstance();
            int delay;
            Object temp;
            synchronized (config) {
                temp = config.config;
            }
            JSONObject jsonObj = (JSONObject) temp;
            // With no configured value the check runs timeoutMsA, 3,000 ms, after the load starts.
            delay = jsonObj.optInt(config.mediationKey,
                config.timeoutMsA);
            MainThreadRunner.postToMainThreadDelayed(task, delay);
        }
        JSONObject localColl;
        synchronized (this) {
            this.isLoading = false;
        }
        localColl = new JSONObject();
        try {
            String lastLoad;
            DeviceInfoCollector hardwareInfoCompiler = new DeviceInfoCollector(ctx, listener,
                !TextUtils.isEmpty(lastLoad = this.storage.readValue(LAST_LOAD_KEY))
                    ? Long.parseLong(lastLoad)
                    : 0L);
            ConfigRequestManager temp;
            synchronized (this) {
                temp = this.requestManager;
            }
            // If this throws JSONException, localColl keeps the empty object created above, so the
            // request still goes out with an empty payload.
            localColl = hardwareInfoCompiler.buildStoredInfo(temp.dataSource.collect());
        }
        catch (JSONException serializeException) {
            String y = LOG_TAG;
            Log2.logError(y, y,
                StringFog.decrypt("", ""), serializeException,
                null, false);
        }
        ConfigRequestManager temp;
        synchronized (this) {
            temp = this.requestManager;
        }
        AppInfo reg = this.appInfo;
        String d = StringFog.decrypt("",
            ""
        );
        String reg1 = reg.baseUrl;
        // A null base URL is replaced by an empty string; otherwise string concatenation would
        // insert the text "null".
        if (reg1 == null) {
            reg1 = "";
        }
        String sb = reg1 +
            StringFog.decrypt("", "") +
            (d == null ? "" : d);
        boolean retryQueue;
        Object configSessionValue;
        synchronized (this) {
            configSessionValue = this.config;
        }
        boolean boolFlag = ((JSONObject) configSessionValue).optBoolean(strategyKey, false);
        // Example: with the flag set, lastStrategy 0 and a maximum of 3, retryQueue is true; with
        // lastStrategy 3 and maximum 3 it is false.
        if (boolFlag &&
            this.lastStrategy != this.getMaxRetries()) {
            retryQueue = true;
        }
        else {
            retryQueue = false;
        }
        ConfigLoadCallback callback = new ConfigLoadCallback(this, ctx, listener);
        // Throws NullPointerException here if init has not set the request manager.
        temp.getClass();
        if (TextUtils.isEmpty(sb)) {
            {
                String c = ConfigRequestManager.TAG;
                String msg = StringFog.decrypt(
                    "",
                    "");
                Log2.logDebug(c, true, c, msg);
            }
            return;
        }
        HandlerHolder aa = new HandlerHolder(
            localColl, sb, listener, ctx, retryQueue);
        if (temp.busy) {
            String a = ConfigRequestManager.TAG;
            String msg = StringFog.decrypt(
                "",
                "");
            Log2.logInfo(a, msg);
            return;
        }
        {
            ConfigRequestTask executor = new ConfigRequestTask(temp, callback, aa);
            String b =
                StringConstants.APP_PREFIX_KEY;
            try {
                // Each load creates its own executor; a failure to start the task is logged
                // through BridgeHandler and not rethrown.
                Executors.newSingleThreadExecutor().execute(executor);
            }
            catch (Throwable throwable) {
                String tag = StringConstants.APP_PREFIX_KEY;
                String causeMsg = StringFog.decrypt(
                    "", ""
                );
                BridgeHandler.logException(tag, causeMsg, throwable, false);
            }
        }
    }

    /**
     * If the config has the nested section, its entries are first merged into configData. Only
     * then does the config go to the superclass, each section and the overrides, so every one of
     * them sees the merged keys. Being synchronized, this keeps the getters, which lock on this,
     * from reading while a config is only partly applied.
     */
    @Override public final synchronized void applyConfig(JSONObject configData) {
        String adsTag = StringFog.decrypt("", "");
        if (configData.has(adsTag)) {
            JSONObject adsSection = configData.optJSONObject(StringFog.decrypt("", ""));
            JsonUtils.mergeInto(configData, adsSection, false);
        }
        super.applyConfig(configData);
        configHolder.applyConfig(configData);
        bannerController.applyConfig(configData);
        sessionManager.applyConfig(configData);
        eventTracker.applyConfig(configData);
        overrides.applyConfig(configData);
    }

    /**
     * Gets a string from configuration.
     * @return Configured string, the settings default if it is empty, or null without configuration
     */
    public final String getStringOrDefault() {
        // Returns null when no config is set. Otherwise it returns the configured string, or the
        // BaseSettings default stored under VALUE_KEY when that string is empty.
        Object temp;
        synchronized (this) {
            temp = this.config;
        }
        String value = null;
        if (temp != null) {
            synchronized (this) {
                temp = this.config;
            }
            value = ((JSONObject) temp).optString(StringFog.decrypt("", ""));
            value = TextUtils.isEmpty(value)
                ? (
                ((BaseSettings) super.settings)
                    .json.optString(BaseSettings.VALUE_KEY,
                    BaseSettings.DEFAULT_VALUE)
            )
                : value;
        }
        return value;
    }

    /**
     * The config stores the ad units as JSON text, not as a nested object. Each top-level key
     * becomes an AdUnitConfig built from its object, and a non-object value passes null to the
     * constructor. For example, text with keys "a" and "b" yields two entries in that order,
     * because a LinkedHashMap keeps insertion order. Empty or malformed text yields an empty
     * HashMap.
     */
    public final HashMap getAdUnitMap() {
        HashMap adUnitsMap = new HashMap<>();
        try {
            Object temp;
            synchronized (this) {
                temp = this.config;
            }
            String jsonStr = ((JSONObject) temp)
                .optString(StringFog.decrypt("", ""));
            if (TextUtils.isEmpty(jsonStr)) {
                return adUnitsMap;
            }
            JSONObject json = new JSONObject(jsonStr);
            LinkedHashMap result = new LinkedHashMap<>();
            for (Iterator iter = json.keys(); iter.hasNext();) {
                String key = (String) iter.next();
                result.put(key, new AdUnitConfig(
                    json.optJSONObject(key)));
            }
            return result;
        }
        catch (JSONException e) {
            String tag = LOG_TAG;
            String msg = StringFog.decrypt(
                "", "");
            BridgeHandler.logException(tag, msg, e, false);
            return adUnitsMap;
        }
    }

    /**
     * Gets the percentage value from configuration.
     * @return Percentage (defaults to 100 if not set)
     */
    public final int getPercentage() {
        // The nested synchronized is reentrant on the same lock and so cannot deadlock; the method
        // returns 100 when the key is missing.
        synchronized (this) {
            Object temp;
            synchronized (this) {
                temp = this.config;
            }
            return ((JSONObject) temp).optInt(percentKey,
                100);
        }
    }

    /**
     * Removes every queued message on the main handler and clears both handler references, so they
     * stay null until init runs again. ListResetTask is posted through MainThreadRunner rather
     * than the removed handler, so it still runs.
     */
    public final synchronized void cancelPendingCallbacks() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler = null;
        this.handler = null;
        MainThreadRunner.runOnMainThread(
            new ListResetTask(this));
    }

    // The config of each ad unit (getAdUnitMap) under the names the SDK's start and its event filter use
    public final HashMap getConfigMap() {
        return getAdUnitMap();
    }

    public final HashMap getAdUnitRules() {
        return getAdUnitMap();
    }

    // The session section of the config (sessionManager)
    public final SessionConfig getSessionConfig() {
        return this.sessionManager;
    }
}
