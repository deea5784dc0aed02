package ads.bridge;

import ads.loader.ConfigLoadCallback;

// Sends the config request (HandlerHolder: the body, the URL, the SDK's settings, the context, whether to encrypt) and
// hands the answer to the config's load callback.
public final class ConfigRequestTask extends Task {
    public final ConfigRequestManager manager;
    public final ConfigLoadCallback callback;
    public final HandlerHolder request;

    public ConfigRequestTask(ConfigRequestManager manager, ConfigLoadCallback callback, HandlerHolder request) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void execute() {
        synchronized (this.manager) {
            this.manager.busy = true;
        }
        HttpResult result;
        try {
            HandlerHolder request = this.request;
            result = HttpSender.doPost(request.requestJson, request.url, request.sdkConfig, request.context, request.encrypt);
        } finally {
            synchronized (this.manager) {
                this.manager.busy = false;
            }
        }
        this.callback.onResult(result);
    }
}
