/*
 * Assembles a JSON snapshot of the app, device, SDK settings and network state for reporting.
 * buildDeviceInfo starts from the caller's object or an empty one and always adds the app key or
 * user id and the session id. Only when addSdkInfo is set does it add SDK settings, build and
 * package details, connectivity, traffic, memory, default info and the trimmed token. Each
 * optional source sits in its own try block, so a failing probe drops only its own keys and the
 * rest are still collected. buildStoredInfo is a fixed preset of that call plus a publisher id
 * read from shared preferences.
 */
package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {
    public static final String TAG = StringFog.decrypt("", "");
    public final Context context;
    public final SdkConfig config;
    public final long startTime;

    public DeviceInfoCollector(Context context, SdkConfig config, long startTime) {
        this.context = context;
        this.config = config;
        this.startTime = startTime;
        // A ContextHolder is created from the context; the instance itself is not kept.
        new ContextHolder(context);
    }

    public JSONObject buildDeviceInfo(JSONObject deviceInfo, boolean isLastTry, boolean addSdkInfo, boolean includeSimInfo) throws JSONException {
        Context context = this.context;
        JSONObject sourceInfo;
        // A null argument is treated as an empty object; every later put goes to the object
        // returned by JsonUtils.copyJson.
        if (deviceInfo == null) {
            sourceInfo = new JSONObject();
        } else {
            sourceInfo = deviceInfo;
        }
        JSONObject infoCopy = JsonUtils.copyJson(sourceInfo, false);
        // The app key wins: the user id is written only when the app key is empty, and neither is
        // written when both are empty.
        if (!TextUtils.isEmpty(this.config.appKey)) {
            infoCopy.put(StringFog.decrypt("", ""), this.config.appKey);
        } else if (!TextUtils.isEmpty(this.config.userId)) {
            infoCopy.put(StringFog.decrypt("", ""), this.config.userId);
        }
        String sessionId = this.config.sessionId;
        if (!TextUtils.isEmpty(sessionId)) {
            infoCopy.put(StringFog.decrypt("", ""), sessionId);
        }
        // Without addSdkInfo the result holds only the caller's fields plus the id and session
        // keys above.
        if (addSdkInfo) {
            long firstRunTime = this.startTime;
            // Zero or negative start times are left out.
            if (firstRunTime > 0) {
                infoCopy.put(StringFog.decrypt("", ""), firstRunTime);
            }
            infoCopy.put(StringFog.decrypt("", ""), this.config.debugMode);
            infoCopy.put(StringFog.decrypt("", ""), this.config.deviceIdType);
            String endpointKey = StringFog.decrypt("", "");
            SdkConfig sdkConfig = this.config;
            String endpoint;
            // endpoint is read under the config's lock; the other config fields here are read
            // without it.
            synchronized (sdkConfig) {
                endpoint = sdkConfig.endpoint;
            }
            infoCopy.put(endpointKey, endpoint);
            infoCopy.put(StringFog.decrypt("", ""), this.config.enabled);
            TimeZone tz = Calendar.getInstance().getTimeZone();
            // Raw offset converted to hours, ignoring daylight saving; e.g. 19800000 ms gives 5.5
            // and -18000000 gives -5.0.
            double osTimeZone = ((double) tz.getRawOffset()) / ((double) 3600000);
            infoCopy.put(StringFog.decrypt("", ""), osTimeZone);
            infoCopy.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());
            String installed = StringFog.decrypt("", "");
            String installedValue;
            // Probes two classes in turn: the first one that loads selects its value, and if
            // neither loads the fallback value is written.
            try {
                Class.forName(StringFog.decrypt("", ""));
                installedValue = InfoKeys.firstClassValue;
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(StringFog.decrypt("", ""));
                    installedValue = InfoKeys.secondClassValue;
                } catch (ClassNotFoundException e2) {
                    installedValue = InfoKeys.fallbackValue;
                }
            }
            infoCopy.put(installed, installedValue);
            infoCopy.put(StringFog.decrypt("", ""), Build.MODEL);
            infoCopy.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            infoCopy.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            infoCopy.put(StringFog.decrypt("", ""), Build.VERSION.RELEASE);
            String packageName = context.getPackageName();

            try {
                infoCopy.put(InfoKeys.packageNameKey, packageName);
            } catch (JSONException e) {
                Log2.logException(InfoKeys.TAG, InfoKeys.TAG, StringFog.decrypt("", ""), e, null, false);
            }

            PackageManager packageManager = context.getPackageManager();

            // getInstallerPackageName may return null, and put with a null value removes the key
            // instead of storing it.
            try {
                infoCopy.put(InfoKeys.installerKey, packageManager.getInstallerPackageName(packageName));
            } catch (JSONException e) {
                Log2.logWarning(InfoKeys.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }

            try {
                // Flags 0 asks for basic package info only; versionCode is stored as a decimal
                // string.
                PackageInfo srcApi = packageManager.getPackageInfo(packageName, 0);
                infoCopy.put(InfoKeys.versionCodeKey, Integer.toString(srcApi.versionCode));
                infoCopy.put(InfoKeys.versionNameKey, srcApi.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder builder = new StringBuilder();
                BridgeHandler.appendMessage("", "", builder, packageName);
                Log2.logWarning(InfoKeys.TAG, builder.append(StringFog.decrypt("", "")).append(e.getLocalizedMessage()).toString());
            } catch (JSONException e) {
                Log2.logWarning(InfoKeys.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }

            try {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                infoCopy.put(InfoKeys.appLabelKey, packageManager.getApplicationLabel(appInfo).toString());
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder builder = new StringBuilder();
                BridgeHandler.appendMessage("", "", builder, packageName);
                Log2.logWarning(InfoKeys.TAG, builder.append(StringFog.decrypt("", "")).append(e.getLocalizedMessage()).toString());
            } catch (JSONException e) {
                Log2.logWarning(InfoKeys.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }

            try {
                // Wi-Fi details are merged only when the permission check returns 0,
                // PackageManager.PERMISSION_GRANTED.
                if (context.checkCallingOrSelfPermission(StringFog.decrypt("", "")) == 0) {
                    JsonUtils.mergeInto(infoCopy, DeviceInfo.collectWifiInfo(context), false);
                }
            } catch (Throwable e) {
                Log2.logException(DeviceInfo.logTag, DeviceInfo.logTag, StringFog.decrypt("", ""), e, null, false);
            }

            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.decrypt("", ""));
                // network type 0 is the mobile network
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
                // The state is written whenever the mobile network info exists; type, operator and
                // country details only when it is CONNECTED, and SIM operator fields only when
                // includeSimInfo is set.
                if (networkInfo != null) {
                    infoCopy.put(DeviceInfo.networkStateKey, networkInfo.getState());
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        infoCopy.put(DeviceInfo.networkTypeKey, networkInfo.getType());
                        infoCopy.put(DeviceInfo.networkTypeNameKey, networkInfo.getTypeName());
                        infoCopy.put(DeviceInfo.networkSubtypeKey, networkInfo.getSubtype());
                        infoCopy.put(DeviceInfo.networkSubtypeNameKey, networkInfo.getSubtypeName());
                        infoCopy.put(DeviceInfo.networkOperatorKey, telephonyManager.getNetworkOperator());
                        infoCopy.put(DeviceInfo.networkOperatorNameKey, telephonyManager.getNetworkOperatorName());
                        infoCopy.put(DeviceInfo.networkCountryIsoKey, telephonyManager.getNetworkCountryIso());
                        if (includeSimInfo) {
                            infoCopy.put(DeviceInfo.simOperatorKey, telephonyManager.getSimOperator());
                            infoCopy.put(DeviceInfo.simOperatorNameKey, telephonyManager.getSimOperatorName());
                        }
                    }
                }
            } catch (Throwable e) {
                Log2.logException(DeviceInfo.logTag, DeviceInfo.logTag, StringFog.decrypt("", ""), e, null, false);
            }

            JSONObject extraInfo;
            // The shared extraInfo is read under the DeviceInfo class lock, then a copy of it is
            // merged outside the lock.
            synchronized (DeviceInfo.class) {
                extraInfo = DeviceInfo.extraInfo;
            }
            JsonUtils.mergeInto(infoCopy, JsonUtils.copyJson(extraInfo, false), false);

            try {
                long bytes = TrafficStats.getTotalRxBytes();
                long interval = System.currentTimeMillis();
                long speed = System.currentTimeMillis();
                // A first reading of -1 means the total is unavailable, and then neither traffic
                // key is written.
                if (bytes != -1L) {
                    long byteSpeed = TrafficStats.getTotalRxBytes();
                    interval = speed - interval;
                    // Rate is 1000 divided by the elapsed milliseconds, times the byte difference;
                    // e.g. 500 ms and 2000 bytes give 2 × 2000 = 4000, and the second reading is
                    // stored as the byte total.
                    float f = (float) 1000 / (float) interval;
                    int rounded = Math.round(f * (byteSpeed - bytes));
                    infoCopy.put(DeviceInfo.rxSpeedKey, rounded);
                    infoCopy.put(DeviceInfo.rxBytesKey, byteSpeed);
                }
            } catch (Throwable e) {
                Log2.logException(DeviceInfo.logTag, DeviceInfo.logTag, StringFog.decrypt("", ""), e, null, false);
            }

            infoCopy.put(StringFog.decrypt("", ""), isLastTry);
            context = this.context;

            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Byte counts are divided by 1048576 to give whole mebibytes, e.g. 3221225472
                // becomes 3072.
                infoCopy.put(DeviceInfo.availMemKey, memoryInfo.availMem / 1048576L);
                infoCopy.put(DeviceInfo.thresholdKey, memoryInfo.threshold / 1048576L);
                boolean lowMemory = memoryInfo.lowMemory;
                // The low-memory flag is written only when true, so a missing key means false.
                if (lowMemory) {
                    infoCopy.put(DeviceInfo.lowMemoryKey, lowMemory);
                }

                infoCopy.put(DeviceInfo.totalMemKey, memoryInfo.totalMem / 1048576L);
            } catch (Throwable e) {
                Log2.logDebug(DeviceInfo.logTag, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }

            try {
                // On a JSONException the default-info key is simply left out.
                infoCopy.put(DeviceInfo.defaultInfoKey, JsonUtils.copyJson(DeviceInfo.getDefaultInfo(), false));
            } catch (JSONException e) {
            }

            try {
                // The token string must parse as a JSON object; a null or malformed token ends in
                // the catch and nothing is added.
                JSONObject token = new JSONObject(this.config.token);
                token.remove(StringFog.decrypt("", ""));
                token.remove(StringFog.decrypt("", ""));
                // After two keys are stripped, the token is added only if any fields remain.
                if (token.length() > 0) {
                    infoCopy.putOpt(StringFog.decrypt("", ""), token);
                }
            } catch (Exception e) {
                Log2.logException(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            }
        }

        return infoCopy;
    }

    public final JSONObject buildStoredInfo(boolean isLastTry) throws JSONException {
        // Always starts from a fresh object, with the SDK section and without SIM operator fields.
        JSONObject info = this.buildDeviceInfo(new JSONObject(), isLastTry, true, false);
        Context context = this.context;

        try {
            SharedPreferences sp = context.getSharedPreferences(AdapterKeys.prefsName, Context.MODE_PRIVATE);
            String publisherId = sp.getString(AdapterKeys.publisherIdKey, null);
            // Only a non-empty stored publisher id is added; a missing preference yields null and
            // is skipped.
            if (!TextUtils.isEmpty(publisherId)) {
                info.put(StringFog.decrypt("", ""), publisherId);
            }
        } catch (Throwable e) {
            Log2.logException(AdapterKeys.TAG, AdapterKeys.TAG, StringFog.decrypt("", ""), e, null, false);
        }

        return info;
    }
}
