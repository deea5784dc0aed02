package ads.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class InitTask extends Task {
    public final InitManager manager;
    public final Context context;
    public final LinkedHashMap params;

    public InitTask(final InitManager manager, final Context context, final LinkedHashMap params) {
        this.manager = manager;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void execute() {
        // Get the current config map
        HashMap config = ConfigHolder.getInstance().getConfigMap();

        // Set latest config
        InitManager manager = this.manager;
        manager.config = config;

        // Create listener callback
        Callback3 listener = new Callback3(this);

        // Initialize the manager with the listener
        manager.initialize(this.context, this.params, listener);

        // Get config provider
        AdConfig3 provider = ConfigHolder.getInstance();

        // Post the follow-up task on the provider's handler, if there is one
        TaskRunner callback = new TaskRunner(this, 1);
        Handler handler = provider.handler;
        if (handler != null) {
            handler.post(new ListenerRegisterTask(provider, callback));
        }
    }
}
