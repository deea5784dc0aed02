package ads.bridge;

import android.content.Context;

import java.util.ArrayList;

// The rest of a chain of the SDK's own sources to start one after the other (InitStarter), then the manager's start
// (store, InitTask2): as a task, it starts the next one (ChainedSendTask).
public class ChainState extends Task {
    public final AdManager manager;
    public final Context context;
    public final ArrayList providers;
    public final ArrayList keys;
    public final InitTask2 store;

    public ChainState(AdManager manager, Context context, ArrayList providers, ArrayList keys, InitTask2 store) {
        this.manager = manager;
        this.context = context;
        this.providers = providers;
        this.keys = keys;
        this.store = store;
    }

    @Override
    public final void execute() {
        new ChainedSendTask(this).run();
    }
}
