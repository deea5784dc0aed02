/*
 * A mutable holder of SDK settings with defaults: string fields start blank, enabled is true,
 * debugMode and initialized are false, and deviceIdType is null. endpoint comes from a constant,
 * and only pendingRequests is final and concurrent.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public class SdkConfig {
    public String appKey = "";
    public String userId = "";
    public String endpoint = StringFog.decrypt("", "");
    public boolean enabled = true;
    public String sessionId = "";
    public boolean debugMode = false;
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();
    public ISAdQualityDeviceIdType deviceIdType;
    public boolean initialized = false;
    public String token = "";
}
