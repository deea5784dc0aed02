/*
 * Coordinates event tracking for the SDK. The constructor counts sessions and keeps a per-install
 * device id in a ValueStore, builds the TimedEventBuilder that does the sending, and starts a
 * private handler thread. It also hooks into connectivity through ReceiverHub, into the activity
 * lifecycle, and into uncaught exceptions. Events enter through trackEvent or send, which drop
 * keys in the remote config's excluded list and post an EventPayloadTask to the builder's handler.
 * Stored events leave through sendPendingEvents and sendEvents, and the sending flag keeps a new
 * batch from starting while one is marked in flight. Mutable fields are read and changed under
 * this object's monitor.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.backup.ResourceTheme;
import delivery.ResultCallback;
import tracking.TrackingCallback;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSdkController {
  public static final String LOG_TAG = StringFog.decrypt("", "");
  public static final String PREFS_NAME = StringFog.decrypt("", "");
  public static final String PREFS_KEY = StringFog.decrypt("", "");
  public static final String SESSION_COUNT_KEY = StringFog.decrypt("", "");
  public static final String DEVICE_ID_KEY = StringFog.decrypt("", "");
  // the user id's key in the SDK's prefs (PREFS_NAME) and the password it is encrypted with (SdkInitTask)
  public static final String USER_ID_KEY = StringFog.decrypt("", "");
  public static final String CIPHER_KEY = StringFog.decrypt("", "");
  /**
   * Handlers that notifyListeners sends each payload to. The list is added to and copied only
   * while holding this object's lock.
   */
  public final ArrayList<ValueHolder> sessionHandlers = new ArrayList<>();
  /**
   * Set true when sendPendingEvents starts a batch and cleared by resetSending. While it is true,
   * further calls start nothing.
   */
  public boolean sending;
  /**
   * Starts as the inverse of isEnabled; restart sets it to true.
   */
  public boolean paused;
  /**
   * The handler that was installed before the constructor replaced it. UncaughtExceptionReporter
   * passes each crash on to it.
   */
  public final Thread.UncaughtExceptionHandler defaultUncaughtHandler;
  public final ReceiverHub receiverRegistry;
  /**
   * Told about foreground changes and readiness. Callers always iterate a copy taken under the
   * lock.
   */
  public final ArrayList<EventListener> listeners = new ArrayList<>();
  public final TimedEventBuilder dispatcher;
  public final EventDescriptor storage;
  public final ForwardingAdListener configHolder;
  public final AppInfo environment;
  public final ContentItem sampler;
  public final Context context;
  public final FlagResetTask lifecycleCallback;
  public final Handler handler;
  public final String appId;
  /**
   * Must be true before sendPendingEvents sends anything; destroy sets it back to false.
   */
  public boolean started;
  public BackgroundWatcher proxyHandler;
  // ready once the config has loaded (TaskRunner kind 2); failed sends in a row, for the retry delay (ResultCallback)
  public boolean ready;
  public int failedSends;

  public AdSdkController(
      Context context,
      SdkConfig config,
      AppInfo environment,
      boolean isEnabled,
      String appId,
      ForwardingAdListener configHolder) {
    this.configHolder = configHolder;
    // The old handler must be captured before it is replaced, or the reporter could not chain to
    // it.
    this.defaultUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionReporter(this));
    this.environment = environment;
    this.context = context;
    ValueStore wrapper = new ValueStore(context, StringFog.decrypt("", ""),
        StringFog.decrypt("", ""));
    this.storage = new EventDescriptor(wrapper,
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""));
    // The session counter is the stored value plus one, or 1 on the first run. For example, a
    // stored "4" gives 5, which is written back at once. A non-numeric stored value makes parseInt
    // throw out of the constructor.
    String keyName = SESSION_COUNT_KEY;
    int sessionCounter = 1;
    String storedCount = wrapper.readValue(keyName);
    boolean hasCounter = !TextUtils.isEmpty(storedCount);
    if (hasCounter) {
      int parsed = Integer.parseInt(storedCount);
      sessionCounter = parsed + 1;
    }
    wrapper.writeValue(keyName, "" + sessionCounter);
    keyName = DEVICE_ID_KEY;
    String deviceId = wrapper.readValue(keyName);
    String storedDeviceId = deviceId;
    // A random UUID is generated only when none is stored, so the same id is reused in later
    // sessions.
    if (TextUtils.isEmpty(deviceId)) {
      storedDeviceId = UUID.randomUUID().toString();
      wrapper.writeValue(keyName, storedDeviceId);
    }
    AdConfig3 holder = ConfigHolder.getInstance();
    String loadTs = AdConfig3.LAST_LOAD_KEY;
    // Time of the last config load, read from the shared config's prefs. It stays 0 when nothing
    // is stored.
    String cachedTs = holder.prefs.readValue(loadTs);
    long lastUpdate = 0L;
    if (!TextUtils.isEmpty(cachedTs)) {
      lastUpdate = Long.parseLong(cachedTs);
    }
    this.dispatcher = new TimedEventBuilder(context, config, sessionCounter, storedDeviceId,
        lastUpdate);
    this.receiverRegistry = new ReceiverHub(context);
    this.started = false;
    // Dedicated looper thread. SessionStartTask and later session posts run on it, not on the
    // caller's thread.
    HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
    handlerThread.start();
    Handler handler = new Handler(handlerThread.getLooper());
    this.handler = handler;
    this.sampler = new ContentItem(sessionCounter);
    this.paused = !isEnabled;
    this.appId = appId;
    // Clears anything queued and starts the first session immediately, the same as
    // scheduleUpdate(true).
    synchronized (this) {
      handler.removeCallbacksAndMessages(null);
      handler.postDelayed(new SessionStartTask(this), 0L);
    }
    this.lifecycleCallback = new FlagResetTask(this);
    ReceiverHub hub = this.receiverRegistry;
    Gate gate = hub.receiver;
    FlagResetTask callbackWrapper = this.lifecycleCallback;
    // callbacks is shared with the Gate, so it is changed only while holding the Gate's lock.
    synchronized (gate) {
      gate.callbacks.add(callbackWrapper);
    }
    this.proxyHandler =
        new BackgroundWatcher(new ActivityLifecycleListener(this));
    ActivityTracker tracker = ActivityTracker.getInstance();
    ActivityLifecycleHandler trackerHandler = new ActivityLifecycleHandler(this, 1);
    synchronized (tracker) {
      tracker.listeners.add(trackerHandler);
    }
    // The TaskRunner (kind 2) is registered through the config's main handler. If that handler is
    // still null, registration is skipped.
    AdConfig3 adConfig = ConfigHolder.getInstance();
    TaskRunner runner = new TaskRunner(this, 2);
    Handler mainHandler = adConfig.mainHandler;
    if (mainHandler != null) {
      mainHandler.post(new ListenerRegisterTask(adConfig, runner));
    }
  }

  public static void resetSending(AdSdkController instance) {
    synchronized (instance) {
      instance.sending = false;
    }
  }

  /**
   * Starts at most one flush of stored events. It needs three conditions: the controller has
   * started, the config has a non-empty endpoint, and no batch is marked as sending. The
   * TaskHolder reads up to limit events from storage on the background handler and hands them to
   * an ActivityLifecycleListener.
   */
  public static void sendPendingEvents(AdSdkController instance) {
    synchronized (instance) {
      Object guard = instance;
      boolean isStarted;
      synchronized (guard) {
        isStarted = instance.started;
      }
      if (isStarted) {
        Object configObj = instance.dispatcher.config;
        String endpoint;
        synchronized (configObj) {
          endpoint = ((SdkConfig) configObj).endpoint;
        }
        boolean hasEndpoint = !TextUtils.isEmpty(endpoint);
        if (hasEndpoint) {
          boolean isSending;
          synchronized (instance) {
            isSending = instance.sending;
          }
          if (!isSending) {
            // The flag is set before posting, so a call that arrives before the batch finishes
            // returns without starting a second one.
            synchronized (instance) {
              instance.sending = true;
            }
            String log = LOG_TAG;
            String msg = StringFog.decrypt("", "");
            DebugLog.log(log, msg);
            EventDescriptor storage = instance.storage;
            ResourceTheme themeHolder = instance.getConfig();
            JSONObject cfg;
            synchronized (themeHolder) {
              cfg = (JSONObject) themeHolder.value;
            }
            String configKey = StringFog.decrypt("", "");
            // The batch size comes from the remote config and defaults to 40 when the key is
            // absent.
            int limit = cfg.optInt(configKey, 40);
            ActivityLifecycleListener listener = new ActivityLifecycleListener(instance);
            TaskHolder task = new TaskHolder(storage, limit, listener);
            ValueStore.getBackgroundHandler().post(task);
          }
        }
      }
    }
  }

  /**
   * Builds one JSONArray from the captured events and posts a single SendEventTask to the
   * builder's handler. The task gets the connection state at this moment and a ResultCallback
   * holding the array, the events and the call context.
   */
  public static void sendEvents(
      AdSdkController instance, ArrayList<EventWrapper> captured, CallContext callCtx) {
    JSONArray eventsArray = new JSONArray();
    for (EventWrapper eventWrapper : captured) {
      JSONObject payload;
      synchronized (eventWrapper) {
        payload = eventWrapper.event.payload;
      }
      // If the payload lacks this field, it is filled from TIME_KEY. optLong gives 0 when TIME_KEY
      // is missing too.
      boolean hasField = payload.has(StringFog.decrypt("", ""));
      if (!hasField) {
        try {
          payload.put(StringFog.decrypt("", ""),
              payload.optLong(AdKeys.TIME_KEY));
        } catch (JSONException ignored) {
        }
      }
      ContentItem sampler = instance.sampler;
      // Events the sampler accepts are also written to storage by an EventLogTask on the
      // background handler.
      boolean sampled = sampler.shouldStore(payload);
      if (sampled) {
        EventDescriptor descriptor = instance.storage;
        TrackedEvent trackedEventB = eventWrapper.event;
        synchronized (descriptor) {
        }
        Task eventLogTask = new EventLogTask(descriptor, trackedEventB, null);
        ValueStore.getBackgroundHandler().post(eventLogTask);
      }

      // Every payload joins the batch, whether it was sampled or not.
      eventsArray.put(payload);
    }
    TimedEventBuilder builder = instance.dispatcher;
    ReceiverHub hubRef = instance.receiverRegistry;
    Gate gateRef = hubRef.receiver;
    boolean connected = gateRef.isConnected();
    ResultCallback followUp = new ResultCallback(instance,
        eventsArray, captured, callCtx);
    SendEventTask task = new SendEventTask(builder, connected, eventsArray, followUp);
    Handler targetHandler = builder.handler;
    targetHandler.post(task);
  }

  /**
   * Stops sending, drops queued session posts, unregisters the connectivity receiver and marks the
   * hub closed. It then removes the lifecycle callback and releases the background watcher,
   * leaving proxyHandler null.
   */
  public final synchronized void destroy() {
    this.started = false;
    Handler currentHandler = this.handler;
    if (null != currentHandler) {
      currentHandler.removeCallbacksAndMessages(null);
    }
    ReceiverHub hub = this.receiverRegistry;
    Gate gate = hub.receiver;
    Context context = gate.context;
    context.unregisterReceiver(gate);
    hub.closed = true;
    FlagResetTask supplied = this.lifecycleCallback;
    if (null != supplied) {
      ReceiverHub outer = this.receiverRegistry;
      Gate gateHolder = outer.receiver;
      synchronized (gateHolder) {
        gateHolder.callbacks.remove(supplied);
      }
    }
    this.proxyHandler.release();
    proxyHandler = null;
  }

  /**
   * Also runs from UncaughtExceptionReporter, so failures are logged here rather than thrown. The
   * config is fetched off the main thread, then queued session work is cleared and a new session
   * starts immediately.
   */
  public final void restart() {
    try {
      this.paused = true;
      MainThreadRunner.runOffMainThread(new ConfigFetchTask(this));
      synchronized (this) {
        Handler activeHandler = this.handler;
        if (activeHandler != null) {
          activeHandler.removeCallbacksAndMessages(null);
        }
        scheduleUpdate(true);
      }
    } catch (Exception exception) {
      Log2.logError(LOG_TAG, StringFog.decrypt("", ""), exception, false);
    }
  }

  /**
   * Runs only while SdkManager is enabled. The handlers are copied under the lock and dispatched
   * on the main thread, so handlers added meanwhile do not disturb the dispatch.
   */
  public final void notifyListeners(JSONObject jsonPayload) {
    SdkManager manager = SdkManager.getInstance();
    boolean notify;
    synchronized (manager) {
      notify = manager.enabled;
    }
    if (notify) {
      ArrayList<ValueHolder> copy;
      synchronized (this) {
        copy = new ArrayList<>(this.sessionHandlers);
      }
      MainThreadRunner.runOnMainThread(new ListDispatchTask(copy, jsonPayload));
    }
  }

  /**
   * Always reads the shared ConfigHolder; the controller keeps no copy of its own.
   */
  public final synchronized SettingsStore getConfig() {
    return ConfigHolder.getInstance().remoteConfig;
  }

  public final synchronized void addListener(EventListener listener) {
    this.listeners.add(listener);
  }

  public final synchronized void addSessionHandler(ValueHolder holder) {
    this.sessionHandlers.add(holder);
  }

  /**
   * Logs the event first. Unless the remote config excludes the key, it posts an EventPayloadTask
   * to the builder's handler with the current connectivity and a TrackingCallback that wraps
   * callback. Excluded keys are only logged. Any exception is reported and swallowed, so callers
   * never see it.
   */
  public final void trackEvent(
      String eventKey, JSONObject eventPayload, JSONObject overridePayload,
      DeferredCleanupTask callback) {
    String tag = LOG_TAG;
    StringBuilder messageBuilder = new StringBuilder();
    Log2.appendDecrypted("", "", messageBuilder, eventKey);
    DebugLog.logPayload(tag, tag, Log2.toDecryptedString("", "", messageBuilder), eventPayload, true);
    try {
      if (!getConfig().getExcludedEvents().contains(eventKey)) {
        DebugLog.log(tag, StringFog.decrypt("", "") + eventKey);
        TimedEventBuilder eventBuilder = this.dispatcher;
        ReceiverHub assignHub = this.receiverRegistry;
        Gate assignGate = assignHub.receiver;
        boolean online;
        synchronized (assignGate) {
          online = assignGate.connected;
        }
        TrackingCallback trackingCallback = new TrackingCallback(this, callback);
        synchronized (eventBuilder) {
          EventPayloadTask builderTask =
              new EventPayloadTask(eventBuilder, eventKey, eventPayload, overridePayload,
                  online, trackingCallback);
          Handler builderHandler = eventBuilder.handler;
          builderHandler.post(builderTask);
        }
        // Returning here skips the excluded-event log below.
        return;
      }
      DebugLog.log(tag, StringFog.decrypt("", "") + eventKey
          + StringFog.decrypt("", ""));
    } catch (Exception anyException) {
      Log2.reportError(LOG_TAG,
          StringFog.decrypt("", ""),
          anyException, false, false, true);
    }
  }

  /**
   * When immediate is true, queued posts are dropped and SessionStartTask runs now. When it is
   * false, storage is flushed on the background handler with a CallContext of kind 4.
   */
  public final synchronized void scheduleUpdate(boolean immediate) {
    if (immediate) {
      this.handler.removeCallbacksAndMessages(null);
      this.handler.postDelayed(new SessionStartTask(this), 0L);
    } else {
      StorageFlushTask task = new StorageFlushTask(this.storage,
          new CallContext(this, 4));
      ValueStore.getBackgroundHandler().post(task);
    }
  }

  // The app came to the foreground (ActivityLifecycleHandler kind 1): a new session starts and the listeners are told
  public final void onForeground() {
    scheduleUpdate(true);
    ArrayList<EventListener> copy;
    synchronized (this) {
      copy = new ArrayList<>(this.listeners);
    }
    // The loop walks a copy, so a listener can add listeners without a
    // ConcurrentModificationException.
    for (EventListener listener : copy) {
      listener.onForeground();
    }
  }

  // Tells the listeners whether the controller is ready (the config has loaded)
  public final void notifyReady(boolean ready) {
    ArrayList<EventListener> copy;
    synchronized (this) {
      copy = new ArrayList<>(this.listeners);
    }
    for (EventListener listener : copy) {
      listener.onReady(ready);
    }
  }

  // The events of the ad store's reports (ReportTask4) go out as tracked events
  public final void send(String eventKey, JSONObject eventPayload, JSONObject overridePayload,
      DeferredCleanupTask callback) {
    trackEvent(eventKey, eventPayload, overridePayload, callback);
  }
}
