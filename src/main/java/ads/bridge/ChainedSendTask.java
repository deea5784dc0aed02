/*
 * Sends to ad providers one at a time. Each run takes the first provider and key off the shared
 * lists and schedules a ProviderSendTask on the main thread, handing it the task to run next.
 */
package ads.bridge;

import android.content.Context;

import java.util.ArrayList;

public final class ChainedSendTask extends Task {
    public final ChainState state;

    public ChainedSendTask(ChainState chainState) {
        this.state = chainState;
    }

    @Override // ads.bridge.Task
    public final void execute() {
        ChainState chainState = this.state;
        AdManager adManager = chainState.manager;
        Context context = chainState.context;
        ArrayList providers = chainState.providers;
        ArrayList keys = chainState.keys;
        InitTask2 store = chainState.store;
        Task finalTask = store;
        String tag = AdManager.TAG;
        // With an empty provider list, nothing is sent and the store task is not scheduled here.
        if (providers.isEmpty()) {
            return;
        }
        // Removing index 0 from both lists keeps providers and keys paired by position.
        AdProvider provider = (AdProvider) providers.remove(0);
        String key = (String) keys.remove(0);
        // Remaining providers are handled by a follow-up chain; the last one hands over to the store task
        Task next = !providers.isEmpty() ? new ChainState(adManager, context, providers, keys, store) : finalTask;
        MainThreadRunner.runOnMainThread(new ProviderSendTask(adManager, key, context, provider, next));
    }
}
