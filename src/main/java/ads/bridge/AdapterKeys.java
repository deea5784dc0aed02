package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdapterKeys {
    public static final String adapterKeyA;
    public static final String adapterKeyB;
    public static final String adapterKeyC;
    // the same keys as DeviceInfoCollector reads them: its log tag, the preferences of the adapter's publisher id and
    // the id's key
    public static final String TAG;
    public static final String prefsName;
    public static final String publisherIdKey;

    static {
        adapterKeyA = StringFog.decrypt("", "");
        adapterKeyB = StringFog.decrypt("", "");
        adapterKeyC = StringFog.decrypt("", "");
        TAG = adapterKeyA;
        prefsName = adapterKeyB;
        publisherIdKey = adapterKeyC;
    }
}
