package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdapterKeys {
    public static final String adapterKeyA;
    public static final String adapterKeyB;
    public static final String adapterKeyC;

    static {
        adapterKeyA = StringFog.decrypt("", "");
        adapterKeyB = StringFog.decrypt("", "");
        adapterKeyC = StringFog.decrypt("", "");
    }
}
