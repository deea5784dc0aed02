/*
 * A callback that runs one of five start-up or timing jobs, chosen by kind, on the target object,
 * whose required type depends on kind. Kind 0 fills a ContentItem with timing values. Kind 1
 * applies runtime flags and session config, then flushes pending sessions of an InitManager. Kind
 * 2 marks an AdSdkController ready, and kind 3 drains an AdLoader's queued runnables. Any other
 * kind restores a timestamp and fetches the remote reports config. Every settings read takes the
 * theme's json reference under the theme's lock.
 */
package ads.bridge;

import android.text.TextUtils;

import parsing.MethodReference;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.backup.ResourceTheme;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner implements Callback2 {
    /**
     * Picks the branch of run2. Any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    /**
     * run2 casts this to the type its kind needs; a mismatch throws ClassCastException.
     */
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run2() {
        switch (this.kind) {
            case 0: {
                ContentItem contentItem = (ContentItem) this.target;
                ResourceTheme theme = ConfigHolder.getInstance().timingSettings;
                JSONObject startJson;
                synchronized (theme) {
                    startJson = (JSONObject) theme.json;
                }
                // A missing or zero start time falls back to the end time, and hasStartTime
                // records which of the two was used.
                long optLong = startJson.optLong(SettingsStore.startTimeKey, 0L);
                if (optLong == 0L) {
                    contentItem.hasStartTime = Boolean.FALSE;
                    JSONObject fallbackJson;
                    synchronized (theme) {
                        fallbackJson = (JSONObject) theme.json;
                    }
                    optLong = fallbackJson.optLong(SettingsStore.endTimeKey, 0L);
                    // An event is logged only when the fallback is taken.
                    BridgeHandler.logEvent(StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, false);
                } else {
                    contentItem.hasStartTime = Boolean.TRUE;
                }
                JSONObject lastJson;
                synchronized (theme) {
                    lastJson = (JSONObject) theme.json;
                }
                contentItem.lastTime = lastJson.optLong(SettingsStore.lastTimeKey, 0L);
                JSONObject endJson;
                synchronized (theme) {
                    endJson = (JSONObject) theme.json;
                }
                contentItem.endTime = endJson.optLong(SettingsStore.endTimeKey, 0L);
                // Both values are measured from the chosen time. For example, start 1000, last 400
                // and end 900 give sinceLast 600 and sinceEnd 100. Under the fallback, sinceEnd is
                // 0 as long as the json was not replaced between the separate locked reads.
                contentItem.sinceLast = optLong - contentItem.lastTime;
                contentItem.sinceEnd = optLong - contentItem.endTime;
                return;
            }
            case 1: {
                AdConfig3 config = ConfigHolder.getInstance();
                JSONObject json;
                synchronized (config) {
                    json = (JSONObject) config.json;
                }
                // A null json or an absent flag turns the flag off. Both flags are static, so they
                // affect every later user.
                RuntimeFlags.enabled = json != null && json.optBoolean(config.runtimeFlagKey, false);
                AdConfig3 config2 = ConfigHolder.getInstance();
                JSONObject json2;
                synchronized (config2) {
                    json2 = (JSONObject) config2.json;
                }
                ExpressionTokenizer.cacheMatchers = json2 != null && json2.optBoolean(config2.tokenizerFlagKey, false);
                ((InitTask) this.target).manager.sessionConfig = ConfigHolder.getInstance().getSessionConfig();
                Logger.info(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                InitManager adManager = ((InitTask) this.target).manager;
                ArrayList pending = new ArrayList();
                ArrayList snapshot;
                // The loop scans a copy, so the removals below do not disturb it. A null sessions
                // list counts as empty.
                if (adManager.sessions != null) {
                    snapshot = new ArrayList(adManager.sessions);
                } else {
                    snapshot = new ArrayList();
                }
                int size = snapshot.size();
                for (int i = 0; i < size; i++) {
                    SessionController sessionController = (SessionController) snapshot.get(i);
                    // Only sessions whose id the manager reports as pending are collected for
                    // flushing.
                    if (adManager.isPending(sessionController.info.id)) {
                        pending.add(sessionController);
                    }
                }
                int pendingSize = pending.size();
                // For each pending session, the loop logs its name and applies the config stored
                // under its id, which is null if none is stored. It then posts a SessionReportTask
                // through MainThreadRunner.postToBackground and removes the session from the live
                // list.
                for (int i = 0; i < pendingSize; i++) {
                    SessionController sessionController = (SessionController) pending.get(i);
                    String tag = AdManager.TAG;
                    Logger.logTagged(tag, true, tag, BridgeHandler.buildMessage("", "",
                            new StringBuilder().append(StringFog.decrypt("", ""))
                            .append(sessionController.info.name)));
                    String id = sessionController.info.id;
                    HashMap configs;
                    synchronized (adManager) {
                        configs = adManager.configs;
                    }
                    adManager.updateSession(id, (JSONObject) configs.get(id));
                    MainThreadRunner.postToBackground(new SessionReportTask(sessionController));
                    ArrayList sessions;
                    synchronized (adManager) {
                        sessions = adManager.sessions;
                    }
                    sessions.remove(sessionController);
                }
                return;
            }
            case 2: {
                AdSdkController adSdkController = (AdSdkController) this.target;
                // ready is set and notifyReady(true) is called under the controller's lock, so
                // other code synchronized on the controller sees both together.
                synchronized (adSdkController) {
                    adSdkController.ready = true;
                    adSdkController.notifyReady(true);
                }
                return;
            }
            case 3: {
                ArrayList list;
                // This synchronizes on the runner, not the AdLoader, while it copies and clears
                // the queue. The copied tasks run after the lock is released, so anything queued
                // during this pass waits for a later drain.
                synchronized (this) {
                    list = new ArrayList(((AdLoader) this.target).pendingTasks);
                    ((AdLoader) this.target).pendingTasks.clear();
                }
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((Runnable) list.get(i)).run();
                }
                return;
            }
            default: {
                SdkInitTask sdkInitTask = (SdkInitTask) this.target;
                TimestampHolder timestampHolder = sdkInitTask.components.timestampHolder;
                ResourceTheme theme = ConfigHolder.getInstance().timingSettings;
                JSONObject json;
                synchronized (theme) {
                    json = (JSONObject) theme.json;
                }
                // The stored last time seeds the holder only when it has none yet (0 or less) and
                // the stored value is positive. For example, holder 0 with stored 500 becomes 500,
                // while holder 200 keeps 200.
                long optLong = json.optLong(SettingsStore.lastTimeKey, 0L);
                synchronized (timestampHolder) {
                    if (timestampHolder.timestamp <= 0L && optLong > 0L) {
                        timestampHolder.timestamp = optLong;
                    }
                }
                ResourceTheme configTheme = ConfigHolder.getInstance();
                AdLoader adLoader = ((SdkInitTask) this.target).components.adLoader;
                ReportsConfig b = (ReportsConfig) configTheme.config;
                String decrypt = StringFog.decrypt("", "");
                String decrypt2 = StringFog.decrypt("", "");
                MethodReference reference = new MethodReference(b);
                FallbackConfig request = new FallbackConfig(decrypt, decrypt2);
                OverrideSettings overrides = ConfigHolder.getInstance().overrides;
                JSONObject overridesJson;
                synchronized (overrides) {
                    overridesJson = (JSONObject) overrides.json;
                }
                String response;
                // If the overrides json has the overrides key, the fetch uses the override value
                // for the first constant, and an empty or missing override skips the fetch
                // entirely. Without the key, the default FallbackConfig request is fetched.
                if (overridesJson.has(overrides.overridesKey)) {
                    String override = ConfigHolder.getInstance().overrides.getOverride(decrypt);
                    if (TextUtils.isEmpty(override)) {
                        response = null;
                    } else {
                        request = new OverriddenConfig(decrypt, decrypt2, override);
                        response = adLoader.fetch(request, reference);
                    }
                } else {
                    response = adLoader.fetch(request, reference);
                }
                // Only a non-empty response replaces remoteJson, which
                // SettingsStore.mergeConfigLists reads. Malformed JSON leaves the previous value
                // in place.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        b.remoteJson = new JSONObject(response);
                    } catch (JSONException unused) {
                    }
                }
                return;
            }
        }
    }

}
