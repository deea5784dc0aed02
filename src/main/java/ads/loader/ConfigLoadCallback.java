package ads.loader;

import android.content.Context;
import android.text.TextUtils;

import ads.bridge.AdConfig3;
import ads.bridge.HttpResult;
import ads.bridge.Log2;
import ads.bridge.MainThreadRunner;
import ads.bridge.SdkConfig;
import ads.bridge.SessionCloseTask;

import org.json.JSONObject;

// What the config request's answer (ConfigRequestTask) goes to: a config that loads is applied and stored (with when
// it loaded) and the config is ready (its ready callback told); a failed request is tried again later, unencrypted
// once the encrypted attempts are used up, until the attempts run out and the config stays as stored.
public final class ConfigLoadCallback {
    public final AdConfig3 config;
    public final Context context;
    public final SdkConfig listener;

    public ConfigLoadCallback(AdConfig3 config, Context context, SdkConfig listener) {
        this.config = config;
        this.context = context;
        this.listener = listener;
    }

    public final void onResult(HttpResult result) {
        AdConfig3 config = this.config;
        if (result != null && result.isSuccess() && !TextUtils.isEmpty(result.body)) {
            try {
                JSONObject json = new JSONObject(result.body);
                config.applyConfig(json);
                config.storage.writeValue(AdConfig3.CONFIG_STORAGE_KEY, result.body);
                config.storage.writeValue(AdConfig3.LAST_LOAD_KEY, String.valueOf(System.currentTimeMillis()));
                config.lastStrategy = 0;
                MainThreadRunner.runOnMainThread(new SessionCloseTask(config));
                MainThreadRunner.runOnMainThread(new ConfigReadyTask(config));
                return;
            } catch (Exception error) {
                Log2.logError(AdConfig3.LOG_TAG, String.valueOf(error.getMessage()), error, false);
            }
        }
        if (config.lastStrategy < config.getMaxRetries()) {
            config.lastStrategy++;
            MainThreadRunner.postToBackgroundDelayed(new ConfigRetryTask(this), config.retryTimeoutMs);
        } else {
            MainThreadRunner.runOnMainThread(new SessionCloseTask(config));
        }
    }
}
