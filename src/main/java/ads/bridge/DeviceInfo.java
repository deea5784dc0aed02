/*
 * Holds static key strings and shared JSON state used for device information, and measures screen
 * size, Wi‑Fi state and available memory. Screen size is written into the lazily created
 * defaultInfo object, which holds width and height -1 until a positive measurement arrives. Wi‑Fi
 * data is cached in volatile fields and reused for a timeout read from ConfigHolder settings.
 * Callers get the result of JsonUtils.copyJson rather than the cached object. updateScreenSize and
 * getDefaultInfo synchronize on the class, so defaultInfo is created only once.
 */
package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfo {

    /**
     * Used as both tag arguments of the Log2 calls in this class.
     */
    public static final String logTag = StringFog.decrypt("", "");

    public static final String secondKey = StringFog.decrypt("", "");

    public static final String thirdKey = StringFog.decrypt("", "");

    public static final String fourthKey = StringFog.decrypt("", "");

    public static final String fifthKey = StringFog.decrypt("", "");

    public static final String sixthKey = StringFog.decrypt("", "");

    public static final String seventhKey = StringFog.decrypt("", "");

    public static final String widthKey = StringFog.decrypt("", "");

    public static final String heightKey = StringFog.decrypt("", "");

    public static final String tenthKey = StringFog.decrypt("", "");

    public static final String supplicantStateKey = StringFog.decrypt("", "");

    public static final String rssiKey = StringFog.decrypt("", "");

    public static final String linkSpeedKey = StringFog.decrypt("", "");

    public static final String timestampKey = StringFog.decrypt("", "");

    public static final String fifteenthKey = StringFog.decrypt("", "");

    public static final String sixteenthKey = StringFog.decrypt("", "");

    public static final String seventeenthKey = StringFog.decrypt("", "");

    public static final String eighteenthKey = StringFog.decrypt("", "");

    public static final String nineteenthKey = StringFog.decrypt("", "");

    public static final String twentiethKey = StringFog.decrypt("", "");

    public static final String twentyFirstKey = StringFog.decrypt("", "");

    public static final String twentySecondKey = StringFog.decrypt("", "");

    public static final String twentyThirdKey = StringFog.decrypt("", "");

    public static final String twentyFourthKey = StringFog.decrypt("", "");

    public static final String twentyFifthKey = StringFog.decrypt("", "");

    public static final String twentySixthKey = StringFog.decrypt("", "");

    // The keys of the device info that DeviceInfoCollector adds to the SDK's requests, and what else it adds (extraInfo)
    public static final String TAG = logTag;
    public static final String networkStateKey = StringFog.decrypt("", "");
    public static final String networkTypeKey = StringFog.decrypt("", "");
    public static final String networkTypeNameKey = StringFog.decrypt("", "");
    public static final String networkSubtypeKey = StringFog.decrypt("", "");
    public static final String networkSubtypeNameKey = StringFog.decrypt("", "");
    public static final String networkOperatorKey = StringFog.decrypt("", "");
    public static final String networkOperatorNameKey = StringFog.decrypt("", "");
    public static final String networkCountryIsoKey = StringFog.decrypt("", "");
    public static final String simOperatorKey = StringFog.decrypt("", "");
    public static final String simOperatorNameKey = StringFog.decrypt("", "");
    public static final String rxSpeedKey = StringFog.decrypt("", "");
    public static final String rxBytesKey = StringFog.decrypt("", "");
    public static final String availMemKey = StringFog.decrypt("", "");
    public static final String thresholdKey = StringFog.decrypt("", "");
    public static final String lowMemoryKey = StringFog.decrypt("", "");
    public static final String totalMemKey = StringFog.decrypt("", "");
    public static final String defaultInfoKey = StringFog.decrypt("", "");
    public static JSONObject extraInfo = new JSONObject();

    /**
     * Null until getDefaultInfo first runs; after that the same object is returned and mutated in
     * place.
     */
    public static JSONObject defaultInfo = null;

    public static JSONObject deviceInfo;

    /**
     * Last result of collectWifiInfo; volatile because it is read and written without a lock. Null
     * until the first query.
     */
    public static volatile JSONObject cachedWifiInfo;

    /**
     * elapsedRealtime at the last cache write, so wall-clock changes do not affect how long the
     * cache is reused.
     */
    public static volatile long wifiCacheTimeMs;


    public DeviceInfo() {
    }


    /**
     * A null context does nothing. On API 30 (R) and later the current window bounds are used.
     * Display metrics are the fallback when the bounds are null, the API is older, there is no
     * window manager, or the window-metrics call throws.
     */
    public static synchronized void updateScreenSize(Context context) {
        if (context != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(
                        StringFog.decrypt("", ""));
                if (windowManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        if (bounds != null) {
                            // Arguments are height first, then width, matching storeScreenSize.
                            // The return skips the display-metrics fallback.
                            storeScreenSize(bounds.height(), bounds.width());
                            return;
                        }
                    } catch (Throwable error) {
                        Log2.logException(logTag, logTag,
                                StringFog.decrypt("",
                                        ""), error, null, false);
                    }
                }
                Resources resources = context.getResources();
                if (resources != null) {
                    DisplayMetrics dm = resources.getDisplayMetrics();
                    if (dm != null) {
                        storeScreenSize(dm.heightPixels, dm.widthPixels);
                    }
                }
            } catch (Throwable error) {
                // Any other failure is logged, and the previously stored size, or the -1 defaults,
                // stays.
                Log2.logException(logTag, logTag,
                        StringFog.decrypt("",
                                ""), error, null, false);
            }
        }
    }

    /**
     * Zero or negative values in either dimension are ignored, so the -1 defaults survive. For
     * example, (0, 1080) writes nothing, while (2340, 1080) sets width 1080 and height 2340.
     */
    public static void storeScreenSize(int height, int width) {
        if (height > 0 && width > 0) {
            try {
                JSONObject info = DeviceInfo.getDefaultInfo();
                info.put(DeviceInfo.widthKey, width);
                info.put(DeviceInfo.heightKey, height);
            } catch (Throwable error) {
                Log2.logException(DeviceInfo.logTag, DeviceInfo.logTag,
                        StringFog.decrypt("", ""), error,
                        null, false);
            }
        }
    }



    /**
     * The cache is reused only while its age is below the timeout read from settings under
     * config.timeoutKey, clamped to at least 0. Missing settings or a missing key give 0, so the
     * cache is never reused. For example, with a timeout of 5000, a cache 3000 ms old is returned
     * as a copy, but at 6000 ms the Wi‑Fi state is queried again.
     */
    public static JSONObject collectWifiInfo(Context context) throws JSONException {
        if (cachedWifiInfo != null) {
            AdConfig3 config = ConfigHolder.getInstance();
            JSONObject origin;
            synchronized (config) {
                origin = (JSONObject) config.settings;
            }

            int cacheTimeout = origin == null ? 0 : Math.max(0, origin.optInt(config.timeoutKey, 0));

            if (SystemClock.elapsedRealtime() - wifiCacheTimeMs < cacheTimeout) {
                return JsonUtils.copyJson(cachedWifiInfo, false);
            }
        }

        WifiInfo info = ((WifiManager) context.getSystemService(StringFog.decrypt(
                "", ""))).getConnectionInfo();
        JSONObject wifiJson = new JSONObject();
        // The timestamp is wall-clock time, while the cache age above uses elapsedRealtime.
        wifiJson.put(timestampKey, System.currentTimeMillis());
        if (info != null) {
            wifiJson.put(supplicantStateKey, info.getSupplicantState());
            // RSSI and link speed are added only in the COMPLETED state; otherwise only the state
            // and timestamp are stored. If getConnectionInfo returns null, only the timestamp is
            // stored.
            if (info.getSupplicantState() == SupplicantState.COMPLETED) {
                wifiJson.put(rssiKey, info.getRssi());
                wifiJson.put(linkSpeedKey, info.getLinkSpeed());
            }
        }

        // Each fresh query overwrites the cache. The time is recorded after the write, and the
        // caller gets a copy.
        cachedWifiInfo = wifiJson;
        wifiCacheTimeMs = SystemClock.elapsedRealtime();
        return JsonUtils.copyJson(cachedWifiInfo, false);
    }


    /**
     * Divides availMem in bytes by 1048576 (2^20) with truncation; for example, 3221225472 bytes
     * gives 3072. On any failure it logs the message and returns 0, so 0 can also mean the value
     * was unavailable.
     */
    public static int getAvailableMemoryMb(Context context) {
        try {
            ActivityManager systemService = (ActivityManager) context.getSystemService(StringFog.decrypt(
                    "", ""));
            ActivityManager.MemoryInfo minfo = new ActivityManager.MemoryInfo();
            systemService.getMemoryInfo(minfo);
            return (int) (minfo.availMem / 1048576L);
        } catch (Throwable e) {
            String s = StringFog.decrypt("", "") + e.getLocalizedMessage();
            Log2.error(logTag, s);
            return 0;
        }
    }


    /**
     * Synchronized so that concurrent first calls create one object. A JSONException from the
     * initial puts is swallowed and the object is still returned.
     */
    public static synchronized JSONObject getDefaultInfo() {
        if (defaultInfo == null) {
            defaultInfo = new JSONObject();

            try {
                defaultInfo.put(widthKey, -1);
                defaultInfo.put(heightKey, -1);
            } catch (JSONException ignored) {
            }

        }

        return defaultInfo;
    }
}
