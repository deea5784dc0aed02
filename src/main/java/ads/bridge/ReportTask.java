/*
 * Builds and sends one report event. run follows the ValueStore's target, a ReportPostTask, to the
 * shared ReportState and SdkManager. It fills a JSON object with a final-report flag, an
 * initialized flag, the session id and the time since the last config load. It then merges in the
 * InitManager's params and a copy of its values map nested under one key. The result goes to the
 * controller's trackEvent, and a SessionResetTask is queued off the main thread when the state has
 * a reset pending.
 */
package ads.bridge;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask extends Task {

    public final ValueStore owner;
    public final boolean isFinalReport;

    public ReportTask(ValueStore owner, boolean isFinalReport) {
        this.owner = owner;
        this.isFinalReport = isFinalReport;
    }

    @Override
    public final void run() {
        // owner.target must be a ReportPostTask; any other target fails this cast.
        AdSdkController controller = ((ReportPostTask) this.owner.target)
            .host.state.sdkManager.controller;
        String eventName = StringFog.decrypt("", "");
        ReportState state = ((ReportPostTask) this.owner.target)
            .host.state;
        String sessionId = null;
        // Checks if a session is active
        if (state.sessionActive) {
            // Retrieves the session ID if a session is active
            String salt = state.sessionId;
            // Without an active session sessionId stays null, and JSONObject.put with a null value
            // leaves that key out of the event.
            sessionId = salt != null
                ? salt
                : StringFog.decrypt("", "");
        }
        InitManager initManager = ((ReportPostTask) this.owner.target)
            .host.state.sdkManager.adManager;
        new ContextHolder(((ReportPostTask) this.owner.target)
            .host.state.sdkManager.context);
        SdkConfig config = null;
        SdkManager manager = ((ReportPostTask) this.owner.target)
            .host.state.sdkManager;
        boolean userReport = this.isFinalReport;
        synchronized (manager) {
            config = manager.config;
        }
        String tag = Constants2.TAG;
        JSONObject logMessage = new JSONObject();

        try {
            if (userReport) {
                logMessage.put(StringFog.decrypt("", ""), true);
            }
            if (config.initialized) {
                logMessage.put(
                    StringFog.decrypt("", ""), true
                );
            }
            logMessage.put(
                StringFog.decrypt("", ""), sessionId
            );
            long startTime =
                ConfigHolder.getInstance().lastLoadTimeMs;
            // 0 means no load has started, so no duration is added; e.g. a load stamped at 10,000
            // ms and this run at 12,500 ms gives 2,500.
            if (
                startTime > 0L) {
                String lastLoadKey =
                    StringFog.decrypt("",
                        ""
                    );
                String prefix = StringConstants.APP_PREFIX_KEY;
                long duration;
                duration =
                    SystemClock.elapsedRealtime() - startTime;
                logMessage.put(lastLoadKey, duration);
            }
        }
        catch (JSONException e) {
            // A JSONException keeps the entries already put before it and the event is still sent.
            String errorTag = Constants2.TAG;
            Log2.logError(errorTag, errorTag,
                StringFog.decrypt("", ""), e, null, false);
        }

        JsonUtils.mergeInto(logMessage, initManager.getParams(), false);
        JSONObject connectionParams = new JSONObject();
        JSONObject endpointObj = new JSONObject();

        try {
            InitManager v = initManager;
            HashMap endPoints;
            synchronized (initManager) {
                endPoints = v.values;
            }
            Set keys = endPoints.keySet();
            // Copies the key set under the lock and iterates the copy, so changes to the map
            // during the loop cannot break iteration.
            HashSet<String> endpointMap = new HashSet<String>(keys);
            for (String name : endpointMap) {
                HashMap endpointMessages1;
                synchronized (initManager) {
// Re-read the map for the current name
                    endpointMessages1 = v.values;
                }
                // Values must be Strings; a key removed meanwhile yields null, and put then leaves
                // it out.
                endpointObj.put(name, (String) endpointMessages1.get(
                    name));
            }

            connectionParams
                .put(StringFog.decrypt("", ""), endpointObj);
        }
        catch (JSONException e) {
            String initManagerTag = InitManager.TAG;
            Log2.logError(initManagerTag, initManagerTag,
                StringFog.decrypt("", ""), e, null,
                false);
        }
        JsonUtils.mergeInto(logMessage, connectionParams, false);
        controller.trackEvent(eventName, logMessage, null,
            null);

        ReportState currentState =
            ((ReportPostTask) this.owner.target)
                .host.state;
        // resetPending is read after the event is handed to trackEvent, so the reset is queued
        // after the event.
        if (
            currentState
                .resetPending) {
            AdSdkController trackingEngine = currentState.sdkManager.controller;

            trackingEngine.getClass();
            MainThreadRunner.runOffMainThread(
                new SessionResetTask(trackingEngine));
        }
    }
}
