package ads.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// The chain of the SDK's own sources as InitStarter builds it (ChainState), ending in the manager's start.
public final class ProviderChainTask extends ChainState {
    public ProviderChainTask(AdManager manager, Context context, List providers, List keys, Task terminal) {
        super(manager, context, new ArrayList(providers), new ArrayList(keys), (InitTask2) terminal);
    }
}
