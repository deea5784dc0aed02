package ads.loader;

import ads.bridge.Task;

// Asks for the config again after a failed request (ConfigLoadCallback).
public final class ConfigRetryTask extends Task {
    public final ConfigLoadCallback callback;

    public ConfigRetryTask(ConfigLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ConfigLoadCallback callback = this.callback;
        callback.config.loadAd(callback.context, callback.listener, false);
    }
}
