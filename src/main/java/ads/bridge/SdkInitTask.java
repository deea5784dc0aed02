/*
 * Runs the SDK start-up sequence for an SdkManager. It copies settings from ISAdQualityConfig into
 * the manager and its SessionInfo, then builds storage, loader, controller and AdManager in
 * dependency order, and registers listeners through the config handler. It then settles the user
 * id, starts the manager, registers a LockReceiver and starts the session. Later objects take
 * earlier ones as arguments, so the order of creation matters. Any Throwable skips the remaining
 * steps and is logged, then reported through the manager's InitErrorHandler as EXCEPTION_ON_INIT.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import callbacks.CompletionCallback;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import receivers.LockReceiver;

public final class SdkInitTask extends ManagerHolder {
    public final SdkManager manager;
    public final ISAdQualityConfig config;
    /**
     * Preferred key. When it is empty, defaultAppKey is used in the log, in Analytics and in
     * SessionInfo.
     */
    public final String appKey;
    public final String defaultAppKey;
    public final Application application;
    public final Activity activity;

    /**
     * activity may be null. A null application throws at its first getApplicationContext call, and
     * that is reported as an init error.
     */
    public SdkInitTask(SdkManager manager, ISAdQualityConfig config, String appKey, String defaultAppKey, Application application, Activity activity) {
        super(manager);
        this.manager = manager;
        this.config = config;
        this.appKey = appKey;
        this.defaultAppKey = defaultAppKey;
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        try {
            // Replaced below by a stored or newly generated id when the config reports no user id
            // set.
            String userId = config.getUserId();
            ISAdQualityLogLevel logLevel = config.getLogLevel();
            synchronized (manager) {
                // Manager fields are written under the manager's own lock, as they are read
                // elsewhere.
                manager.logLevel = logLevel;
            }
            synchronized (manager) {
            }

            String logTag = StringFog.decrypt("", "");
            // Logs whichever key is used later: appKey when non-empty, otherwise defaultAppKey.
            if (!TextUtils.isEmpty(appKey)) {
                Logger.logEvent(logTag, true, logTag,
                        StringFog.decrypt(
                                "",
                                "")
                                +
                                appKey);
            } else {
                Logger.logEvent(logTag, true, logTag,
                        StringFog.decrypt(
                                "",
                                "")
                                + defaultAppKey);
            }

            // Turns on the shared ContextRegistry for the application context, under that
            // registry's lock.
            ContextRegistry instance = ContextRegistry.getInstance(application.getApplicationContext());
            synchronized (instance) {
                instance.enabled = true;
            }

            boolean testMode = config.isTestMode();
            synchronized (manager) {
                manager.testMode = testMode;
            }
            if (config.isTestMode()) {
                Logger.info(StringFog.decrypt("", ""),
                        StringFog.decrypt("",
                                ""));
            }

            // A failed class lookup is ignored, and init continues either way.
            try {
                Class.forName(StringFog.decrypt("", ""));
            } catch (Throwable ignored) {

            }

            // Screen size comes from the activity's application context when an activity is given,
            // otherwise from the application.
            if (activity != null) {
                synchronized (DeviceInfo.class) {
                    DeviceInfo.updateScreenSize(activity.getApplicationContext());
                }
            } else if (application != null) {
                DeviceInfo.updateScreenSize(application.getApplicationContext());
            }
            // SessionInfo receives the effective app key, the initialization source as sessionId,
            // the coppa value in the field named debugMode, and the device id type.
            SdkManager.getSessionInfo(manager).appKey = TextUtils.isEmpty(appKey) ? defaultAppKey : appKey;
            SdkManager.getSessionInfo(manager).sessionId = config.getInitializationSource();
            SdkManager.getSessionInfo(manager).debugMode = config.getCoppa();
            SdkManager.getSessionInfo(manager).deviceIdType = config.getDeviceIdType();

            // Metadata replaces earlier entries rather than merging with them. A token is copied
            // into SessionInfo only when its key is present.
            if (config.getMetaData() != null) {
                SessionInfo sessionInfo = SdkManager.getSessionInfo(manager);
                Map<String, String> metaData = config.getMetaData();
                sessionInfo.metaData.clear();
                if (metaData != null) {
                    sessionInfo.metaData.putAll(metaData);
                }
                if (config.getMetaData().containsKey(StringFog.decrypt("", ""))) {
                    SdkManager.getSessionInfo(manager).token =
                            (String) config.getMetaData().get(StringFog.decrypt("", ""));
                }
            }

            final Context context = application.getApplicationContext();
            // This application context is stored on the manager and shared by every object built
            // below.
            manager.context = context;

            Analytics.INSTANCE.init(context, (TextUtils.isEmpty(appKey) ?
                    defaultAppKey : appKey));

            // Must exist before the config refresh and the AdLoader, since both take it.
            manager.storage = new LocalStorage(context);

            manager.reporter = new ValueStore(
                    context, manager.settings.reporterKey, new String(new char[]{}));

            AdConfig3 cg = ConfigStore.getInstance();

            // Starts a config refresh with storage and settings, passing an InitContinuation of
            // this task and the manager's config listener.
            cg.refresh(context,
                    manager.storage, manager.settings,
                    new InitContinuation(this),
                    SdkManager.getConfigListener(manager));

            manager.adLoader = new AdLoader(
                    context,
                    manager.storage,
                    manager.settings.loaderKey
            );

            // Computed once and shared by DeviceKeyTask, the controller and the AdManager.
            final String deviceInfoKey = DeviceKey.get(context);

            AdConfig3 c = ConfigStore.getInstance();
            DeviceKeyTask deviceKeyTask = new DeviceKeyTask(this, deviceInfoKey);
            Handler configHandler = c.handler;
            // Both listeners are registered by posting to the config handler. A null handler means
            // that listener is never registered.
            if (configHandler != null) {
                configHandler.post(new ListenerRegisterTask(c, deviceKeyTask));
            }

            AdConfig3 data = ConfigStore.getInstance();
            TaskRunner taskRunner = new TaskRunner(this, 4);
            Handler dataHandler = data.handler;
            if (dataHandler != null) {
                dataHandler.post(new ListenerRegisterTask(data, taskRunner));
            }
            SdkManager.applyContext(manager, context);

            // The controller learns whether an activity was supplied. It must exist before the
            // user id and session steps, which read it.
            manager.controller = new AdSdkController(
                    context,
                    SdkManager.getSessionInfo(manager),
                    manager.settings,
                    null != activity,
                    deviceInfoKey,
                    new ForwardingAdListener(this)
            );

            if (!config.isUserIdSet()) {
                // initialized is set only on this path, where the config did not set a user id.
                SdkManager.getSessionInfo(manager).initialized = true;
                // reuse the stored id, or create and store a new one
                Context controllerContext = manager.controller.context;
                String prefsName = AdSdkController.PREFS_NAME;
                String cipherKey = AdSdkController.CIPHER_KEY;
                Context appContext = controllerContext.getApplicationContext();
                SecurePrefs prefs = new SecurePrefs(appContext, prefsName);
                // The cipher is built from a key seed, the package name, the app signature and the
                // controller's cipher key constant.
                AesCipher cipher = new AesCipher(ErrorLogger.KEY_SEED, appContext.getPackageName(), AppSignature.get(appContext), cipherKey);
                String userIdKey = AdSdkController.USER_ID_KEY;
                try {
                    userId = prefs.read(userIdKey);
                    // A stored value that fails to decrypt becomes empty, and any read failure
                    // becomes null; both lead to a new UUID below.
                    if (userId != null && !TextUtils.isEmpty(userId)) {
                        try {
                            userId = cipher.decrypt(userId);
                        } catch (SdkException e) {
                            userId = "";
                        }
                    }
                } catch (Throwable e) {
                    userId = null;
                }
                // Example: with no stored entry or an unreadable one, a random UUID is generated
                // and written encrypted. A failed write is ignored, and the new id is still used
                // for this run.
                if (TextUtils.isEmpty(userId)) {
                    userId = UUID.randomUUID().toString();
                    try {
                        prefs.write(userIdKey, cipher.encrypt(userId));
                    } catch (Throwable ignored) {
                    }
                }
            }

            boolean sessionTracking;
            synchronized (manager) {
                sessionTracking = manager.sessionTracking;
            }
            // The session handler is added only when session tracking was on, as read under the
            // manager lock.
            if (sessionTracking) {
                manager.controller.addSessionHandler(new ValueHolder(this));
            }

            manager.controller.addListener(new ActivityListener(this));

            // The callback gets a fresh InitContinuation and an empty result map before it is
            // handed to AdManager.
            final InitContinuation startTask = new InitContinuation(this);
            final CompletionCallback completionCallback = new CompletionCallback(0);
            completionCallback.task = startTask;
            completionCallback.results = new HashMap<>();

            new Handler(Looper.getMainLooper());

            // AdManager depends on the loader, the controller and the device key created above.
            manager.adManager = new AdManager(
                    manager.adLoader,

                    manager.controller,
                    deviceInfoKey,
                    completionCallback,
                    new SdkInitCallback(this));

            // The forwarding listener is set on the AdManager's listener holder after
            // construction.
            manager.adManager.listenerHolder.listener = new ForwardingAdListener(this);
            // The revenue reporter wraps the AdManager just built, so it must follow it.
            manager.mediaSO = new MediationRevenueReporter(manager.adManager);

            manager.wrapper = new ValueStore(manager.controller);
            Logger.verbose(StringFog.decrypt("", ""),
                    StringFog.decrypt(
                            "",
                            "")
                            +
                            manager.settings.name);

            Context callingContext;
            // The activity, when given, is preferred as the context passed to start.
            if (activity != null) {
                callingContext = activity;
            } else {
                callingContext = context;
            }

            // userId here is the configured id or the stored or generated one.
            manager.start(callingContext,
                    userId, true, false, true);

            try {
                LockReceiver phoneLockTask = new LockReceiver(
                        1
                );
                // The receiver runs on the background handler. A registration failure is logged
                // and does not abort init.
                context.registerReceiver(phoneLockTask, new IntentFilter(StringFog.decrypt("", "")), null, MainThreadRunner.backgroundHandler);
            } catch (Throwable th) {
                String TAG = SdkManager.TAG;
                Logger.logError(TAG, TAG, StringFog.decrypt("", ""), th, null, true);
            }

            // The session starts and the initialized notification is sent only after every manager
            // part exists.
            SdkManager.startSession(manager);

            SdkManager.notifyInitialized(manager);

        } catch (Throwable t) {

            // The same message is logged and passed to the error listener.
            String errorMessage = StringFog.decrypt("",
                    "");
            ErrorLogger.reportException(
                    StringFog.decrypt("", ""),
                    errorMessage, t, true, false, true);
            InitErrorHandler errorHandler = manager.errorHandler;
            ISAdQualityInitError error = ISAdQualityInitError.EXCEPTION_ON_INIT;
            errorHandler.report(errorHandler.listenerRef, error, errorMessage);
        }
    }
}
