package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Keys of the SDK's ad revenue payload; hidden like the SDK's other strings.
public abstract class JsonKeys {
    public static final String AD_DATA = StringFog.decrypt("", "");
    public static final String CURRENCY = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String FLAGGED = StringFog.decrypt("", "");
    public static final String PLACEMENT = StringFog.decrypt("", "");
    public static final String RATE = StringFog.decrypt("", "");
}
