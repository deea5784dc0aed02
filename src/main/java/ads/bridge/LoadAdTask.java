/*
 * Decides, for one ad unit of an InitManager, whether its adapter can be initialized, then starts
 * or queues that initialization. It records the unit's request JSON in the controller's adUnitData
 * map and checks the adapter's version string. It then notifies the AdStore on the main thread
 * with READY, UNSUPPORTED_VERSION or DEFERRED. A version outside the unit's min/max range is
 * reported through BridgeHandler; for adapters that initialize immediately, it is also reported
 * through the init listener's failure callback. Otherwise an InitAdTask is posted to the
 * background at once or held in the store's PendingInitQueue until that queue is ready.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import runner.TaskAdapter;

public final class LoadAdTask extends Task {


    /**
     * Supplies adUnitData, adStore and initListener; adUnitData and initListener are read under
     * its lock.
     */
    public final InitManager controller;

    public final SessionController adUnit;

    /**
     * Identifies this unit in AdStore updates and in queued PendingTask entries.
     */
    public final String adId;

    /**
     * Written first into the version-mismatch message.
     */
    public final String logPrefix;


    public LoadAdTask(InitManager controller, SessionController adUnit,
                      String adId, String logPrefix) {
        super();
        this.controller = controller;
        this.adUnit = adUnit;
        this.adId = adId;
        this.logPrefix = logPrefix;
    }


    @Override
    public final void executeChecked() throws JSONException {
        final JSONObject requestData = InitManager.buildAdUnitData(this.controller, this.adUnit);
        requestData.put(StringFog.decrypt("", ""), true);

        HashMap adUnitData;
        synchronized (this.controller) {
            adUnitData = this.controller.adUnitData;
        }
        // The map holds requestData by reference, so the later puts and removes on it are visible
        // through adUnitData.
        adUnitData.put(this.adUnit.info.key, requestData);

        // Holds adapter.getVersion(); it is compared below against a fixed string,
        // InitManager.anyVersion, and the unit's min and max versions.
        String cacheStatus = this.adUnit.adapter.getVersion();
        final AdStore adStore = this.controller.adStore;

        // A match means the unit is reported READY with no InitAdTask created.
        if (StringFog.decrypt("", "").equals(cacheStatus)) {
            Log2.info(StringFog.decrypt("", ""),
                    this.adUnit.info.name + StringFog.decrypt("", ""));

            if (adStore != null) {
                MainThreadRunner.runOnMainThread(
                        new EntryUpdateTask(adStore, this.adId, Callback.READY));
            }
        }
        else if (this.controller.isAdAvailable(this.adId)) {
            Log2.info(StringFog.decrypt("", ""),
                    this.adUnit.info.name + StringFog.decrypt("", ""));

            if (adStore != null) {
                MainThreadRunner.runOnMainThread(
                        new EntryUpdateTask(adStore, this.adId, Callback.READY));
            }

            requestData.put(StringFog.decrypt("", ""), true);
        }
        else {
            AdConfig3 config = ConfigHolder.getInstance();
            JSONObject settings;
            synchronized (config) {
                settings = (JSONObject) config.settings;
            }
            // optBoolean yields false when the key is absent, so the version check runs by
            // default.
            boolean skipVersionCheck = settings.optBoolean(config.skipVersionCheckKey);

            // Rejects only when the check is not skipped and the version is not anyVersion, and
            // the version is also either empty or outside the range. Only the sign of
            // compareVersions matters: negative against min or positive against max rejects, and 0
            // at either bound is accepted.
            if (!skipVersionCheck && !InitManager.anyVersion.equals(cacheStatus) &&
                    (TextUtils.isEmpty(cacheStatus) ||
                    BridgeHandler.compareVersions(cacheStatus, this.adUnit.info.minVersion) < 0 ||
                    BridgeHandler.compareVersions(cacheStatus, this.adUnit.info.maxVersion) > 0)) {
                requestData.put(StringFog.decrypt("", ""), false);

                if (adStore != null) {
                    MainThreadRunner.runOnMainThread(
                            new ErrorUpdateTask(adStore, this.adId, AdListener2.UNSUPPORTED_VERSION));
                }

                String version = cacheStatus;

                StringBuilder logMsg = new StringBuilder();
                logMsg.append(this.logPrefix);
                BridgeHandler.appendMessage("", "", logMsg, version);

                BridgeHandler.reportError(StringFog.decrypt("", ""),
                        BridgeHandler.buildMessage("", "", logMsg),
                        null, true, true, false);

                boolean needCallback;
                synchronized (this.adUnit) {
                    // Read under the adUnit lock. It decides whether the init listener also gets
                    // AD_NETWORK_VERSION_NOT_SUPPORTED_YET with the unit name and version.
                    needCallback = this.adUnit.adapter.shouldInitImmediately();
                }

                if (needCallback) {
                    InitListenerProxy listener;
                    synchronized (this.controller) {
                        listener = this.controller.initListener;
                    }
                    listener.adQualitySdkInitFailed(
                            ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
                            BridgeHandler.buildMessage("", "",
                                    new StringBuilder().append(this.adUnit.info.name)
                                            .append(StringFog.decrypt("", ""))
                                            .append(this.adUnit.adapter.getVersion()))
                    );
                }

                requestData.remove(StringFog.decrypt("", ""));
                // Returns early, so no InitAdTask is created for an unsupported version.
                return;
            }

            InitAdTask initTask = new InitAdTask(this.controller, this.adUnit, this.adId);

            boolean initNow;
            synchronized (this.adUnit) {
                initNow = this.adUnit.adapter.shouldInitImmediately();
            }

            // Immediate adapters, a store without a pending queue, or a ready queue all post the
            // raw task at once. With no adStore and no immediate init, the task is neither posted
            // nor queued.
            if (initNow) {
                MainThreadRunner.postToBackground(initTask);
            } else if (adStore != null) {
                PendingInitQueue pending = (PendingInitQueue) adStore.pendingQueue;
                if (pending == null) {
                    MainThreadRunner.postToBackground(initTask);
                } else {
                    // The TaskAdapter wrapper (mode 2) is stored only in the queued entry; direct
                    // posts use initTask itself.
                    TaskAdapter wrapped = new TaskAdapter(initTask, 2);
                    if (pending.ready) {
                        MainThreadRunner.postToBackground(initTask);
                    } else {
                        // Queue the initialization until the pending queue becomes ready
                        ((ArrayList) pending.tasks).add(
                                new PendingTask(this.adId, wrapped, System.currentTimeMillis()));
                        // Each queued task gets at most one DEFERRED update because its notified
                        // flag is set first. The loop runs over a snapshot copy, not the live
                        // list.
                        if (pending.notifyPending) {
                            ArrayList snapshot = new ArrayList<>((ArrayList) pending.tasks);
                            int size = snapshot.size();
                            for (int i = 0; i < size; i++) {
                                PendingTask task = (PendingTask) snapshot.get(i);
                                if (!task.notified) {
                                    task.notified = true;
                                    AdStore store = (AdStore) pending.adStore;
                                    MainThreadRunner.runOnMainThread(
                                            new ErrorUpdateTask(store, task.adId, AdListener2.DEFERRED));
                                }
                            }
                        }
                    }
                }
            }
        }

        requestData.remove(StringFog.decrypt("", ""));
    }


    /**
     * Reports INIT_ERROR for adId to the store on the main thread, then passes the throwable to
     * BridgeHandler.reportError with adId appended to the message.
     */
    @Override
    public final void onError(Throwable e) {
        final AdStore adStore = this.controller.adStore;

        if (adStore != null) {
            MainThreadRunner.runOnMainThread(
                    new ErrorUpdateTask(adStore, this.adId, AdListener2.INIT_ERROR));
        }

        BridgeHandler.reportError(StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + this.adId,
                e,
                true, true, true);
    }

}
