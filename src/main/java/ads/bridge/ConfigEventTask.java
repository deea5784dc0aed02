package ads.bridge;

import java.util.Collections;

// Hands an event of the controller (a crash restart, an activity start, a session reset) to the scripts of the SDK's
// sessions, through the SDK's state that the controller's listener holds (ForwardingAdListener).
public class ConfigEventTask extends Task {
    public final ForwardingAdListener holder;
    public final String name;

    public ConfigEventTask(ForwardingAdListener holder, String name) {
        this.holder = holder;
        this.name = name;
    }

    @Override
    public final void execute() {
        AdManager manager = this.holder.creativeInfo.manager.adManager;
        if (manager != null) {
            manager.invoke(this.name, Collections.emptyList());
        }
    }
}
