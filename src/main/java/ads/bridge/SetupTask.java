/*
 * Task that calls InitManager.initialize with the context, parameters and callback carried by a
 * SetupConfig. Initialization therefore runs on whatever thread executes the task.
 */
package ads.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

public final class SetupTask extends Task {
    public final SetupConfig config;

    public SetupTask(SetupConfig setupValue) {
        super();
        this.config = setupValue;
    }

    @Override
    public final void run() {
        SetupConfig setup = config;
        InitManager manager = setup.manager;
        Context context = setup.context;
        LinkedHashMap params = setup.params;
        Callback3 callback = setup.callback;
        String tag = InitManager.TAG;
        manager.initialize(context, params, callback);
    }
}
