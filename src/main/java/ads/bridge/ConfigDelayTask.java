/*
 * Schedules the next config refresh for the controller behind the RetryScheduler's call context,
 * with a delay chosen by attempt number. Once attempt reaches a limit read from the config JSON
 * (40 when absent), the delay is 0. Otherwise the delay comes from the config or is 100 ms. Every
 * pending callback and message on the controller's handler is dropped before the ConfigRefreshTask
 * is posted.
 */
package ads.bridge;

import app.backup.ResourceTheme;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigDelayTask extends Task {
    public final RetryScheduler owner;
    public final int attempt;

    public ConfigDelayTask(RetryScheduler scheduler, int attempt) {
        this.owner = scheduler;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        CallContext wrapper = owner.callContext;
        int attemptCount = attempt;
        ResourceTheme theme = ((AdSdkController) wrapper.receiver).getConfig();
        JSONObject config2;
        // The JSON reference is read under the config object's lock.
        synchronized (theme) {
            config2 = (JSONObject) theme.json;
        }

        int i;
        // For example, attempt 40 with no limit key gives a delay of 0, while attempt 3 falls
        // through to the configured or default delay.
        if (attemptCount >= config2.optInt(StringFog.decrypt("", ""), 40)) {
            i = 0;
        } else {
            AdSdkController manager = (AdSdkController) wrapper.receiver;
            if (manager.getConfig() != null && !ConfigHolder.getInstance().useDefaultDelay) {
                SettingsStore settingsStore = manager.getConfig();
                JSONObject config;
                synchronized (settingsStore) {
                    config = (JSONObject) settingsStore.json;
                }
                // When the key is absent, the delay falls back to the store's timeoutMillis.
                i = config.optInt(StringFog.decrypt("", ""), settingsStore.timeoutMillis);
            } else {
                i = 100;
            }
        }
        AdSdkController controller = (AdSdkController) wrapper.receiver;
        controller.handler.removeCallbacksAndMessages(null);
        controller.handler.postDelayed(new ConfigRefreshTask(controller), i);
    }
}
