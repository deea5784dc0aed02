package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class FallbackConfig extends BaseConfig {
    public FallbackConfig(String zoneId, String appodealKey) {
        super(zoneId, StringFog.decrypt("", ""), appodealKey, StringFog.decrypt("", ""));
    }
}
