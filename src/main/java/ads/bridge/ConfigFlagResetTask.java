/*
 * Task that clears the started flag of the AdSdkController it reaches through its caller context.
 */
package ads.bridge;

public final class ConfigFlagResetTask extends Task {
    public final CallContext source;

    public ConfigFlagResetTask(CallContext callerData) {
        this.source = callerData;
    }

    @Override
    public void run() {
        ActivityLifecycleListener lifecycleListener =
                (ActivityLifecycleListener) ((CallContext) ((EncryptionModels.ContextHolder) source.target).context).target;

        AdSdkController adSdkController = lifecycleListener.owner;
        String str = AdSdkController.LOG_TAG;

        // Takes the controller's lock so the write pairs with other code that synchronizes on it.
        synchronized (adSdkController) {
            adSdkController.started = false;
        }

    }
}
