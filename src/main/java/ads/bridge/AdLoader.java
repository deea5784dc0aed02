/*
 * Resolves ad requests into storage keys and fetches their values, either at once or after a
 * shared config marks itself ready. resolveRequest can swap a RequestWithSession's session key and
 * sets its cacheKey from ConfigHolder settings. loadAsync builds a fetch key from appKey and the
 * request key, then starts a FetchTask when the settings allow it. fetchCached either calls
 * loadAsync or queues a PendingRequestTask in pending, then returns what ValueStore holds for the
 * request. The constructor registers a TaskRunner with the config through the config's main
 * handler.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.backup.ResourceTheme;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdLoader {

  /**
   * Assigned once in the static block from StringFog.decrypt.
   */
  public static final String logTag;
  public final ArrayList pending = new ArrayList();
  // the requests waiting for the config, as the config's ready callback takes them (TaskRunner kind 3)
  public final ArrayList pendingTasks = this.pending;
  public final ValueStore storage;
  public final AdListener listener;
  public final String appKey;

  /**
   * Only RequestWithSession requests are changed; any other request is returned exactly as passed.
   */
  public static AdRequest resolveRequest(AdRequest req) {
    // If the settings contain a given key and the config's default string differs from the session
    // key, the request is replaced by the result of copyWithSession with that string.
    if ((req instanceof RequestWithSession)) {
      AdConfig3 config = ConfigHolder.getInstance();
      JSONObject content;
      // Settings are read under the config's monitor, like every other settings read in this
      // class.
      synchronized (config) {
        content = (JSONObject) config.settings;
      }
      String expectedKey = StringFog.decrypt("", "");
      if (content.has(expectedKey)) {
        String nonce = config.getDefaultString();
        if (!nonce.equals(req.sessionKey)) {
          req = ((RequestWithSession) req).copyWithSession(nonce);
        }
      }
    }
    if (!(req instanceof RequestWithSession)) {
      return req;
    }
    String type;
    // Sandbox requests get one of two cache types, chosen by a boolean setting that defaults to
    // false; all other requests get one fixed type.
    if (req.sandbox) {
      ResourceTheme theme = ConfigHolder.getInstance();
      JSONObject themeContent;
      synchronized (theme) {
        themeContent = (JSONObject) theme.settings;
      }
      type = themeContent.optBoolean(StringFog.decrypt("", ""))
          ? StringFog.decrypt("", "")
          : StringFog.decrypt("", "");
    } else {
      type = StringFog.decrypt("", "");
    }
    // updated is the same object as req, so cacheKey is set on the request itself, which may be
    // the copy made above.
    AdRequest updated = req;
    updated.cacheKey = type;
    return updated;
  }

  /**
   * Starts a background fetch for the resolved request unless the settings turn fetching off.
   */
  public final void loadAsync(AdRequest req, AdCallback changeCallback) {
    AdRequest preparedReq = resolveRequest(req);
    String reqKey = preparedReq.buildKey();
    StringBuilder nsBuilder = new StringBuilder();
    synchronized (this) {
      nsBuilder.append(this.appKey);
    }
    // The fetch key combines the appKey namespace with the request key.
    String fetchKey = ErrorLogger.joinKey("", "", nsBuilder, reqKey);
    // Derived by the same replace as nsKey in fetchCached, so both methods address the same
    // ValueStore entry.
    String cacheKey = preparedReq.buildKey()
        .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    ResourceTheme theme = ConfigHolder.getInstance();
    JSONObject content;
    synchronized (theme) {
      content = (JSONObject) theme.settings;
    }
    // This setting defaults to true when absent, so fetching is skipped only when it is explicitly
    // false.
    if (content.optBoolean(StringFog.decrypt("", ""), true)) {
      ResourceTheme cfgRef = ConfigHolder.getInstance();
      JSONObject refContent;
      synchronized (cfgRef) {
        refContent = (JSONObject) cfgRef.settings;
      }
      // A fetch runs if the second setting is true (also its default) or nothing is stored for
      // cacheKey yet; with it false, an existing stored value prevents a new fetch.
      if (refContent.optBoolean(StringFog.decrypt("", ""), true)
          || this.storage.readValue(cacheKey) == null) {
        FetchTask task = new FetchTask(this, fetchKey, req, cacheKey, changeCallback);
        try {
          // Each call creates its own single-thread executor; a scheduling failure is logged and
          // not rethrown.
          Executors.newSingleThreadExecutor().execute(task);
        } catch (Throwable scheduleProblem) {
          ErrorLogger.logError(
              StringConstants.APP_PREFIX_KEY,
              StringFog.decrypt("", ""),
              scheduleProblem,
              false);
        }
      }
    }
  }

  /**
   * Returns the currently stored value for the request and makes sure a load happens, now or once
   * the config is ready.
   */
  public final String fetchCached(AdRequest req, AdCallback changeCb) {
    // Requests without an ad unit or a session key return null and are neither loaded nor queued.
    if (TextUtils.isEmpty(req.adUnit) || TextUtils.isEmpty(req.sessionKey)) {
      return null;
    }
    AdRequest resolved = resolveRequest(req);
    String nsKey = resolved.buildKey()
        .replace(StringFog.decrypt("", ""),
            StringFog.decrypt("", ""));
    boolean isReady = false;
    // Reading the config flag and queuing the task happen together under this loader's lock.
    synchronized (this) {
      AdConfig3 appCfg = ConfigHolder.getInstance();
      boolean loading;
      synchronized (appCfg) {
        loading = appCfg.isLoading;
      }
      if (loading) {
        isReady = true;
      } else {
        // The queued task keeps the original request and callback; the config's ready callback
        // runs it later.
        PendingRequestTask task = new PendingRequestTask(this, req, changeCb);
        this.pending.add(task);
      }
    }
    // loadAsync is called outside the lock.
    if (isReady) {
      loadAsync(req, changeCb);
    }
    // The value stored right now is returned, so a fetch started above does not affect it; the
    // result can be null.
    return this.storage.readValue(nsKey);
  }

  static {
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    logTag = StringFog.decrypt("", "");
  }

  public AdLoader(Context appCtx, AdListener listener, String appKey) {
    this.storage = new ValueStore(
        appCtx,
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""));
    this.listener = listener;
    this.appKey = appKey;
    AdConfig3 config = ConfigHolder.getInstance();
    // Registration happens only when the config has a main handler; with a null handler this
    // TaskRunner is never posted.
    TaskRunner boundTask = new TaskRunner(this, 3);
    Handler handler = config.mainHandler;
    if (handler != null) {
      handler.post(new ListenerRegisterTask(config, boundTask));
    }
  }

  // The fetch of a request, as the config's report settings ask for theirs (TaskRunner)
  public final String fetch(AdRequest req, AdCallback changeCb) {
    return fetchCached(req, changeCb);
  }
}
