/*
 * Adds per-request event data to the superclass's device info JSON. buildDeviceInfo appends a
 * wall-clock and elapsed-realtime pair, placement, format, attempt count and session id. It also
 * adds a debug flag and, when ConfigHolder's eventTracker is present, its endpoint and event
 * names. putSessionInfo attaches OverlayManager's event statistics when includeSession is set. The
 * constructor starts a dedicated HandlerThread behind the handler field.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.backup.ResourceTheme;

public final class TimedEventBuilder extends DeviceInfoCollector {
    public static final String TAG2 = StringFog.decrypt("", "");
    public final int format;
    /**
     * Sent as 1 while it is still 0, so the reported count is never zero.
     */
    public int attempts;
    public int mode;
    public final String placement;
    public final Handler handler;
    // the session the events belong to (ActivityLifecycleListener stamps stored events with its id)
    public final SessionState sessionState = new SessionState();

    public TimedEventBuilder(Context context, SdkConfig config, int format, String placement, long requestTime) {
        super(context, config, requestTime);
        this.format = format;
        this.attempts = 0;
        this.mode = 1;
        this.placement = placement;
        // Each instance starts its own named HandlerThread, and handler posts to its looper.
        HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public final synchronized void putSessionInfo(JSONObject json) {
        OverlayManager manager = OverlayManager.getInstance();
        StatsSnapshot stats;
        synchronized (manager) {
            // Only the snapshot reference is read under the manager's lock; its counters are read
            // after the lock is released.
            stats = manager.snapshot;
        }
        JSONObject statsJson = JsonUtils.createStatsJson(stats.eventCount, stats.errorCount, stats.firstTime, stats.lastTime);
        try {
            json.put(StringFog.decrypt("", ""), statsJson);
        } catch (JSONException e) {
            Logger.logException(TAG2, TAG2, StringFog.decrypt("", ""), e, null, false);
        }
    }

    @Override
    public final JSONObject buildDeviceInfo(JSONObject extraInfo, boolean includeNested, boolean includeSession, boolean includeDetails) throws JSONException {
        long timestamp;
        long elapsedTime;
        // Wall-clock and elapsed times are captured together under the instance lock, before the
        // superclass builds its JSON.
        synchronized (this) {
            String appKey = StringConstants.APP_PREFIX_KEY;
            timestamp = Calendar.getInstance().getTimeInMillis();
            elapsedTime = SystemClock.elapsedRealtime();
        }
        JSONObject result = super.buildDeviceInfo(extraInfo, includeNested, includeSession, includeDetails);
        try {
            long existingTimestamp = result.optLong(AdKeys.TIMESTAMP);
            // The base timestamp is removed so that only the keys written below carry timing;
            // optLong returns 0 when it is absent, which skips the adjustment.
            result.remove(AdKeys.TIMESTAMP);
            if (existingTimestamp != 0) {
                // For example, with now at 10000 ms, elapsed 5000 and a stored 7000, the gap is
                // 3000, so the reported pair becomes 7000 and 2000. The current 10000 and 5000 are
                // kept under their own keys.
                long adjustedElapsed = elapsedTime - (timestamp - existingTimestamp);
                result.put(StringFog.decrypt("", ""), timestamp);
                result.put(StringFog.decrypt("", ""), elapsedTime);
                timestamp = existingTimestamp;
                elapsedTime = adjustedElapsed;
            }
            result.put(StringFog.decrypt("", ""), timestamp);
            result.put(StringFog.decrypt("", ""), elapsedTime);
            result.put(StringFog.decrypt("", ""), placement);
            result.put(StringFog.decrypt("", ""), format);
            result.put(StringFog.decrypt("", ""), attempts == 0 ? 1 : attempts);
            if (ConfigHolder.getInstance().isDebugMode()) {
                result.put(StringFog.decrypt("", ""), true);
            }
            result.put(StringFog.decrypt("", ""), ConfigHolder.getInstance().getSessionId());
            // Tracking settings are optional; the endpoint is added only when non-empty, and the
            // events array only when present.
            ResourceTheme theme = ConfigHolder.getInstance().eventTracker;
            if (theme != null) {
                JSONObject config;
                synchronized (theme) {
                    config = (JSONObject) theme.value;
                }
                String url = config.optString(TrackingConfig.ENDPOINT_URL);
                if (!TextUtils.isEmpty(url)) {
                    result.put(StringFog.decrypt("", ""), url);
                }
                JSONObject eventConfig;
                synchronized (theme) {
                    eventConfig = (JSONObject) theme.value;
                }
                JSONArray events = eventConfig.optJSONArray(TrackingConfig.EVENT_NAME);
                if (events != null) {
                    result.put(StringFog.decrypt("", ""), events);
                }
            }
            if (includeSession) {
                putSessionInfo(result);
            }
        } catch (JSONException e) {
            // A JSON failure is logged and the partly filled object is still returned.
            Logger.logException(TAG2, TAG2, StringFog.decrypt("", ""), e, null, false);
        }
        return result;
    }
}
