package ads.bridge;

import android.content.Context;

// Starts one of the SDK's own sources (InitStarter, ChainedSendTask): its bridge is made and its version noted under
// its key for the init report (the manager's values); then the next task of the chain runs.
public class ProviderSendTask extends Task {
    public final AdManager manager;
    public final String key;
    public final Context context;
    public final AdProvider provider;
    public final Task next;

    public ProviderSendTask(AdManager manager, String key, Context context, AdProvider provider, Task next) {
        this.manager = manager;
        this.key = key;
        this.context = context;
        this.provider = provider;
        this.next = next;
    }

    @Override
    public final void execute() {
        AdManager manager = this.manager;
        if (!manager.stopped.get() && ClassAvailability.isAvailable(this.provider)) {
            ReflectiveBridge bridge = this.provider.getFactory();
            synchronized (manager) {
                manager.values.put(this.key, bridge.getName());
            }
        }
        if (this.next != null) {
            MainThreadRunner.runOnMainThread(this.next);
        }
    }
}
