package ads.bridge;

import callbacks.CompletionCallback;

// The SDK's ad manager (InitManager) as the store of ad states it is (AdStore), with its names for the lookup and the
// put.
public class AdManager extends InitManager {
    public AdManager(AdLoader adLoader, AdSdkController controller, String appId, CompletionCallback completion,
                     SdkInitCallback initCallback) {
        super(adLoader, controller, appId, completion, initCallback);
    }

    public final AdState findState(String placementId) {
        return get(placementId);
    }

    public static void storeState(AdManager manager, String placementId, AdStateLogger state) {
        update(manager, placementId, (AdState) state);
    }
}
