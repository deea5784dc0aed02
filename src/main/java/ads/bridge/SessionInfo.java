package ads.bridge;

import java.util.HashMap;

// The SDK's session settings (SdkConfig) as its start fills them (SdkManager.getSessionInfo), with the init config's
// metadata.
public final class SessionInfo extends SdkConfig {
    public final HashMap<String, String> metaData = new HashMap<>();
}
