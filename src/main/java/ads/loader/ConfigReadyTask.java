package ads.loader;

import ads.bridge.AdConfig3;
import ads.bridge.ReadyCallback;
import ads.bridge.Task;

// Tells the config's ready callback, if it has one, that a config has loaded (ConfigLoadCallback).
public final class ConfigReadyTask extends Task {
    public final AdConfig3 config;

    public ConfigReadyTask(AdConfig3 config) {
        this.config = config;
    }

    @Override
    public final void execute() {
        ReadyCallback ready = this.config.readyCallback;
        if (ready != null) {
            ready.onReady();
        }
    }
}
