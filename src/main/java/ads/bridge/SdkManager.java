package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's state, one for the process: whether it is enabled, or stopped (its trackers then take their overlays
// away).
public final class SdkManager {
    public static final String TAG = StringFog.decrypt("", "");
    public static SdkManager instance;
    public boolean enabled;
    public boolean stopped;

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }
}
