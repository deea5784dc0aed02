package ads.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

// A start of the ad manager put off for later (SetupTask): the manager, the context, the providers by group and the
// callback.
public final class SetupConfig {
    public final InitManager manager;
    public final Context context;
    public final LinkedHashMap params;
    public final Callback3 callback;

    public SetupConfig(InitManager manager, Context context, LinkedHashMap params, Callback3 callback) {
        this.manager = manager;
        this.context = context;
        this.params = params;
        this.callback = callback;
    }
}
