package ads.bridge;

// The SDK's ad manager as the store of ad states it is (AdStore), with its names for the lookup and the put.
public class AdManager extends AdStore {
    public final AdState findState(String placementId) {
        return get(placementId);
    }

    public static void storeState(AdManager manager, String placementId, AdStateLogger state) {
        update(manager, placementId, (AdState) state);
    }
}
