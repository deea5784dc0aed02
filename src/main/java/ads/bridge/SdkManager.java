package ads.bridge;

import android.content.Context;
import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

// The SDK's state, one for the process: whether it is enabled, or stopped (its trackers then take their overlays
// away); what its start (SdkInitTask) set up: the session settings (config), the SDK's settings, the request manager
// (storage), the report store, the store that holds the controller (wrapper), the ad loader, the controller, the ad
// manager and its event logger, the mediation revenue reporter, the app's ad listener; its init state (initTracker,
// errorHandler); and its flags: ready (the controller is), busy (a session report is being sent), initialized (the
// start ran), test mode, session tracking, log level.
public final class SdkManager {
    public static final String TAG = StringFog.decrypt("", "");
    public static SdkManager instance;
    public boolean enabled;
    public boolean stopped;
    public boolean ready;
    public boolean busy;
    public boolean initialized;
    public boolean testMode;
    public boolean sessionTracking;
    public ISAdQualityLogLevel logLevel;
    public Context context;
    public final SessionInfo config = new SessionInfo();
    public final AppInfo settings = new AppInfo(StringFog.decrypt("", ""));
    public LocalStorage storage;
    public ValueStore reporter;
    public ValueStore wrapper;
    public AdLoader adLoader;
    public AdSdkController controller;
    public AdManager adManager;
    public EventReporter logger;
    public MediationRevenueReporter mediaSO;
    public ISAdQualityAdListener adListener;
    public final TimestampHolder timestampHolder = new TimestampHolder();
    public final InitTracker initTracker = new InitTracker(this);
    public final InitErrorHandler errorHandler = this.initTracker;

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public static SessionInfo getSessionInfo(SdkManager manager) {
        return manager.config;
    }

    // Whether the config loads in test mode (AdConfig3.init's last argument)
    public static boolean getConfigListener(SdkManager manager) {
        synchronized (manager) {
            return manager.testMode;
        }
    }

    // The start's log level and test mode go to the SDK's log
    public static void applyContext(SdkManager manager, Context context) {
        synchronized (manager) {
            manager.context = context;
            if (manager.logLevel != null) {
                Log2.logLevel = manager.logLevel;
            }
            Log2.debugEnabled = manager.testMode;
        }
    }

    // A session of the SDK begins (at the start, and each time the app comes back to the foreground)
    public static void startSession(SdkManager manager) {
        InitTracker state = manager.initTracker;
        state.sessionId = UUID.randomUUID().toString();
        state.sessionActive = true;
    }

    // The start ran: the init callback may report its success
    public static void notifyInitialized(SdkManager manager) {
        synchronized (manager) {
            manager.initialized = true;
            manager.enabled = true;
        }
        manager.initTracker.ready = true;
    }

    // Starts the SDK for a user: its session settings, its init state, the ad manager's event logger, and the request
    // of the remote config (with a timeout check on the connection when asked). A start of an SDK already started
    // resets the controller's session once the init report is out.
    public final void start(Context context, String userId, boolean enabled, boolean debug, boolean checkConnection) {
        SessionInfo config = this.config;
        synchronized (config) {
            config.userId = userId;
            config.enabled = enabled;
            config.debugMode = config.debugMode || debug;
        }
        InitTracker state = this.initTracker;
        synchronized (this) {
            state.resetPending = this.initialized;
        }
        state.context = context;
        state.active = true;
        synchronized (state) {
            state.startTime = SystemClock.elapsedRealtime();
        }
        if (this.adManager != null) {
            this.logger = this.adManager.listenerHolder;
        }
        ConfigHolder.getInstance().loadAd(context, config, checkConnection);
    }
}
