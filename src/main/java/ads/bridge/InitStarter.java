/*
 * Task that starts ad network initialization at most once per AdManager. It resets two global
 * flags from the shared config and groups the available providers of each registered group. Then,
 * under the AdManager lock, it posts an init report and a chain of provider init tasks to the main
 * thread and sets initStarted. If init has already started, it only posts the report callback, and
 * a cancelled AdManager stops it early. Providers start one after another, each ProviderInitTask
 * handed its next step, and InitTask2 is always the last step and receives the grouped partners.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class InitStarter extends Task {
    /**
     * Also supplies the SdkManager, the context and the active flag read by execute.
     */
    public final InitState config;
    // the init state as the init report reads it (ReportTask)
    public final ReportState state;

    /**
     * Both fields hold the same object, seen through its InitState and ReportState types.
     */
    public InitStarter(InitState config) {
        this.config = config;
        this.state = config;
    }

    @Override
    public final void execute() {
        // An inactive state ends the run before any config is read or any task is posted.
        if (!config.active) {
            return;
        }
        SdkManager sdkManager = config.manager;
        AdManager adManager = sdkManager.adManager;
        Context context = config.context;
        // Created up front so every exit for an already-started init can post the same
        // ReportPostTask.
        ReportPostTask callback = new ReportPostTask(this);

        // This first, unlocked check skips the provider scan. Cancellation is checked again under
        // the lock below because it can happen in between.
        if (adManager.cancelled.get()) {
            return;
        }
        AdConfig3 adConfig = ConfigStore.getInstance();
        JSONObject data;
        // Only the reference is copied under the config lock. When data is missing, the flag is
        // set to false.
        synchronized (adConfig) {
            data = (JSONObject) adConfig.data;
        }
        // A global flag, overwritten on every run that gets this far.
        RetryPolicy.enabled = data != null && data.optBoolean(adConfig.retryKey, false);

        AdConfig3 config2 = ConfigStore.getInstance();
        JSONObject data2;
        synchronized (config2) {
            data2 = (JSONObject) config2.data;
        }
        // Also global, and read from the same config the same way as the retry flag above.
        ExpressionTokenizer.cacheMatchers = data2 != null && data2.optBoolean(config2.defaultStringKey, false);

        boolean initStarted;
        // When init has already started, only the completion callback is posted and no provider is
        // touched.
        synchronized (adManager) {
            initStarted = adManager.initStarted;
        }
        if (initStarted) {
            MainThreadRunner.runOnMainThread(new RunnableTask(callback));
            return;
        }

        // Read before the lock and used only when a single provider is started.
        String tag = ClassAvailability.tag;

        // keep only the providers of each registered group that are available
        ArrayList<String> tags = new ArrayList(ClassAvailability.registry.keySet());
        LinkedHashMap<String, List<AdProvider>> partners = new LinkedHashMap<>();
        // Keys are copied first. A key whose list is null at lookup is skipped, while a group with
        // no available providers stays as an empty list. LinkedHashMap keeps the order of the
        // copied keys.
        for (String key : tags) {

            List<AdProvider> factories = (List) ClassAvailability.registry.get(key);

            if (factories != null) {
                List<AdProvider> availableFactories = new ArrayList<>();
                for (AdProvider supplier : factories) {
                    if (ClassAvailability.isAvailable(supplier)) {
                        availableFactories.add(supplier);
                    }
                }
                partners.put(key, availableFactories);
            }
        }

        // The second cancel and initStarted checks and the final initStarted = true all run under
        // one lock, so two concurrent runs cannot both start the chain.
        synchronized (adManager) {
            if (adManager.cancelled.get()) {
                return;
            }

            boolean alreadyInit;
            // Java monitors are reentrant, so this nested lock on the same AdManager does not
            // block.
            synchronized (adManager) {
                alreadyInit = adManager.initStarted;
            }

            if (alreadyInit) {
                MainThreadRunner.runOnMainThread(new RunnableTask(callback));
                return;
            }
            String logTag = StringFog.decrypt("", "");
            Logger.logEvent(logTag, true, logTag, ErrorLogger.buildMessage(
                    "",
                    "",
                    new StringBuilder()
                            .append(StringFog.decrypt("", ""))
                            .append(IronSourceAdQuality.getSDKVersion())
            ));
            // The value named isTablet comes from usesMultipleNetworks and picks the branch: true
            // starts the three-provider chain, false starts one provider.
            boolean isTablet = adManager.usesMultipleNetworks();

            AdConfig3 config3 = ConfigStore.getInstance();
            JSONObject data3;
            synchronized (config3) {
                data3 = (JSONObject) config3.data;
            }
            // optBoolean without a default yields false when the key is absent.
            boolean isDeviceInRestrictedRegion = data3 != null && data3.optBoolean(config3.restrictedRegionKey);
            // The report receives the partner map and both flags computed here.
            MainThreadRunner.runOnMainThread(
                    new InitReportTask(adManager, partners, isTablet, context, isDeviceInRestrictedRegion));

            // InitTask2 is the final step in both branches. With a single provider it directly
            // follows that provider.
            Task terminalTask = new InitTask2(
                    adManager,
                    callback,
                    context,
                    partners
            );

            Task returnTask = terminalTask;

            if (isTablet) {

                // Providers are paired by position with the entries of ClassAvailability.names.
                List<AdProvider> apsSupplierList =
                        Arrays.asList(new AdProvider[]{
                                new NetworkSpec(2),
                                new NetworkSpec(4),
                                new NetworkSpec(5)
                        });

                // Mutable copies are needed because the head entries are removed here and the rest
                // go to ProviderChainTask.
                List<AdProvider> pc = new ArrayList<>(apsSupplierList);
                List<String> pl = new ArrayList<>(ClassAvailability.names);

                // the first provider starts now, the rest are chained behind it
                if (!pc.isEmpty()) {
                    // Example: pc starts as specs 2, 4 and 5. Spec 2 is taken with the first name,
                    // and ProviderChainTask receives specs 4 and 5, the remaining names and
                    // InitTask2 as its next step. With only one provider, nothing would be chained
                    // and that provider would go straight to InitTask2.
                    AdProvider supplier = pc.remove(0);
                    String tag2 = pl.remove(0);
                    if (!pc.isEmpty()) {
                        returnTask = new ProviderChainTask(adManager, context, pc, pl, terminalTask);
                    }
                    MainThreadRunner.runOnMainThread(
                            new ProviderInitTask(adManager, tag2, context, supplier, returnTask));
                }

            } else {
                // Single path: NetworkSpec(3), tagged with the ClassAvailability tag read earlier,
                // followed directly by InitTask2.
                NetworkSpec initializableNetwork = new NetworkSpec(3);
                MainThreadRunner.runOnMainThread(new ProviderInitTask(adManager, tag, context, initializableNetwork, returnTask));
            }

            // Set last, still under the lock, so later runs only post the callback. If an
            // exception escapes before this line, the flag stays false.
            adManager.initStarted = true;
        }
    }
}
