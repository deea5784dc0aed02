package ads.bridge;

import android.content.Context;

// The SDK's request manager (ConfigRequestManager) under the name its start keeps it by (SdkManager.storage): it runs
// the config requests and is the ad loader's network state.
public final class LocalStorage extends ConfigRequestManager {
    public LocalStorage(Context context) {
        super(context);
    }
}
