package ads.bridge;

import android.content.Context;

// The start of one of the SDK's own sources as InitStarter names it (ProviderSendTask).
public final class ProviderInitTask extends ProviderSendTask {
    public ProviderInitTask(AdManager manager, String key, Context context, AdProvider provider, Task next) {
        super(manager, key, context, provider, next);
    }
}
