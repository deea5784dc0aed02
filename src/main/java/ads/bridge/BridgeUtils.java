/*
 * Static functions exposed to the script bridge, each mapping one call onto SDK state: the
 * per-request session, the shared config objects, the overlay touch statistics, the activity
 * tracker and the init manager. Shared holders are read inside a synchronized block on the holder,
 * and the value taken out is used after the lock is released. Arguments are read by position
 * through BridgeHandler.getArg, so callers must pass values in the order each method expects.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.backup.ResourceTheme;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

// JS bridge utility functions
public final class BridgeUtils extends BridgeHandler {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public BridgeUtils(int flags) { super(flags);
    }

    public static SessionController getHolder(final ApiRequest apiRequest) {
        return apiRequest.session;
    }

    public static BridgeAdapter createBuilder() {
        final BridgeAdapter adapter = new BridgeAdapter();
        return adapter;
    }

    /**
     * Nothing happens when the first argument is not a function. Otherwise a callback task
     * wrapping it is appended to the session sender's queue, so repeated calls queue one task
     * each.
     */
    public static void registerHandler(final ApiRequest apiRequest, final ExecutionContext executionContext, final ArrayList<Object> list) {
        final JsFunction jsFunction = (JsFunction) BridgeHandler.getArg(list, 0, JsFunction.class);
        if (jsFunction != null) {
            final JsCallbackTask jsCallbackTask = new JsCallbackTask(jsFunction, executionContext, apiRequest);
            apiRequest.session.sender.queue.add(jsCallbackTask);
        }
    }

    /**
     * The first argument is the event name and the second its JSON payload, both handed to the
     * request's dispatch.
     */
    public static void dispatchEvent(final ApiRequest apiRequest,  final ArrayList<Object> list) {
        apiRequest.dispatch((String) BridgeHandler.getArg(list, 0, String.class), (JSONObject) BridgeHandler.getArg(list, 1, JSONObject.class));
    }

    /**
     * The first argument names the target and the rest are forwarded in order. If no init manager
     * has been set yet, the message is dropped without an error.
     */
    public static void forwardMessage( final ArrayList<Object> list) {
        final String s = (String) BridgeHandler.getArg(list, 0, String.class);
        final List<Object> subList = BridgeHandler.subList(1, list);
        final SdkManager instance = SdkManager.getInstance();
        InitManager initManager;
        synchronized (instance) {
            initManager = instance.initManager;
        }
       if (initManager != null) {
            initManager.invoke(s, subList);
        }
    }

    /**
     * Returns true at once when the config flag under boolKey is false or absent. Otherwise the
     * expected spec is compared with a fresh run of the verifier, and matching format ids give
     * true. A missing verifier, a null result or a mismatch gives false and sets the failed flag.
     * A null expected spec also gives false but leaves the flag unset.
     */
    public static boolean isVerifiedSession() {
        final AdConfig3 instance = ConfigHolder.getConfig();
        JSONObject token;
        synchronized (instance) {
            token = (JSONObject) instance.json;
        }
        if (!token.optBoolean(instance.boolKey, false)) {
            return true;
        } else {
            final VerifyState instance2 = VerifyState.INSTANCE;
            if (instance2.failed || instance2.expected == null) {
                return false;
            } else {
                try {
                    SpecData build = instance2.expected;
                    final QualityVerifier verifier = SdkHolder2.INSTANCE.verifier;
                    SpecData data;
                    if (verifier == null) {
                        data = null;
                    } else {
                        data = verifier.runChecks();
                    }
                    boolean b = false;
                    if (build != null) {
                        if (data != null) {
                            b = data.formatIds().equals(build.formatIds());
                        } else {
                            b = false;
                        }
                    }
                    // Setting the failed flag is what makes every later call return false at the
                    // check above without running the verifier again.
                    if (!b) {
                        instance2.failed = true;
                    }
                    return b;
                } catch (Exception ex) {
                    final String tag = VerifyState.TAG;
                    Log2.logException(tag, tag, StringFog.decrypt("", ""), ex, null, false);
                    instance2.failed = true;
                    return false;
                }
            }
        }
    }

    public static boolean isEnabledFlag() {
        return ConfigHolder.getConfig().testMode;
    }

    /**
     * The default Calendar reports its time as epoch milliseconds, so the result matches the
     * system clock.
     */
    public static long getCurrentTimeMillis() {
        final String app_PREFIX_KEY = StringConstants.APP_PREFIX_KEY;
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    /**
     * A token comes back only when the flag under endpointKey is true and a last listener exists.
     * Any other case yields null.
     */
    public static String getLastSessionToken() {
        final AdConfig3 instance = ConfigHolder.getConfig();

        JSONObject json;
        synchronized (instance) {
            json = (JSONObject) instance.json;
        }
        if (json.optBoolean(instance.endpointKey)) {
            final SdkConfig lastListener = instance.lastListener;
            if (lastListener != null) {
                return lastListener.token;
            }
        }
        return null;
    }

    /**
     * Only the TouchStats reference is taken under the overlay manager's lock. Its field is read
     * after the lock is released.
     */
    public static long getLastReportTime() {
        final OverlayManager instance = OverlayManager.getInstance();
        final TouchStats lastTouch;
        synchronized (instance) {
            lastTouch = instance.lastTouch;
        }
        return lastTouch.lastReportTime;
    }

    public static JSONObject getDeviceInfo() {
        final OverlayManager instance = OverlayManager.getInstance();
        final TouchStats lastTouch;
        synchronized (instance) {
            lastTouch = instance.lastTouch;
        }
        // Built from one TouchStats snapshot, so the two counts and both times come from the same
        // object.
        return JsonUtils.createStatsJson(lastTouch.touchCount, lastTouch.clickCount, lastTouch.lastReportTime, lastTouch.lastTouchTime);
    }

    /**
     * Returns the tracker's JSON object itself as read under the tracker's lock, so the caller
     * gets that same reference.
     */
    public static JSONObject getConfigJson() {
        final ResourceTheme instance = ConfigHolder.getConfig().eventTracker;

        JSONObject json;
        synchronized (instance) {
            json = (JSONObject) instance.json;
        }
        return json;
    }

    public static Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    /**
     * Falls back to 1.0 when the config has no number under bidKeyName, so an empty config yields
     * 1.0.
     */
    public static double getSampleRate() {
        final AdConfig3 instance = ConfigHolder.getConfig();
        JSONObject json;
        synchronized (instance) {
            json = (JSONObject) instance.json;
        }
        return json.optDouble(instance.bidKeyName, 1.0);
    }

    public static String getSdkVersionFromHost(final ApiRequest apiRequest) {
        return apiRequest.session.info.getSdkVersion();
    }

    public static String getConfigFromHost(final ApiRequest apiRequest) {
        return apiRequest.session.info.getConfig();
    }

    /**
     * Reads the main config object under its lock and returns what JsonUtils.copyJson produces for
     * it, with false as the second argument.
     */
    public static JSONObject getConfigCopy() {
        final ResourceTheme instance = ConfigHolder.getConfig();

        JSONObject json;
        synchronized (instance) {
            json = (JSONObject) instance.json;
        }

        return JsonUtils.copyJson(json, false);
    }

    public static XaHelper createXa() {
        final XaHelper xaHelper = new XaHelper();

        return xaHelper;
    }

    public static String getAppId(final ApiRequest apiRequest) {
        return apiRequest.session.settings.endpoint;
    }

    public static UhHelper createUh() {
        final UhHelper uhHelper = new UhHelper();
        return uhHelper;
    }

    public static Context getContext(final ApiRequest apiRequest) {
        return apiRequest.session.context;
    }

    /**
     * One tag string is passed as both the first and the third argument of Log2.logMessage, and
     * the first list item is the message text.
     */
    public static void logMessage(final ArrayList<Object> list) {
        final String decrypt = StringFog.decrypt("", "");
        Log2.logMessage(decrypt, true, decrypt, (String) BridgeHandler.getArg(list, 0, String.class));
    }

    public static WhHelper createWh() {
        return new WhHelper(11);
    }

    public static String getAppVersion(ApiRequest apiRequest) {
        return apiRequest.session.settings.sessionId;
    }

    /**
     * The first argument must be an Integer ad type code. The name of the matching
     * ISAdQualityAdType constant is returned in lower case.
     */
    public static String getAdTypeName(ArrayList<Object> list) {
        return ISAdQualityAdType.fromInt(
                (Integer) getArg(list, 0, Integer.class)
        ).name().toLowerCase();
    }
}
