package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class SdkKeys {

    public static final String sdkKey = StringFog.decrypt("", "");
}
