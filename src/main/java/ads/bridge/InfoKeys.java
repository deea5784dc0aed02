package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Log tag and keys of the app information the SDK collects; hidden like the SDK's other strings.
public abstract class InfoKeys {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String appLabelKey = StringFog.decrypt("", "");
    public static final String fallbackValue = StringFog.decrypt("", "");
    public static final String firstClassValue = StringFog.decrypt("", "");
    public static final String installerKey = StringFog.decrypt("", "");
    public static final String packageNameKey = StringFog.decrypt("", "");
    public static final String secondClassValue = StringFog.decrypt("", "");
    public static final String versionCodeKey = StringFog.decrypt("", "");
    public static final String versionNameKey = StringFog.decrypt("", "");
}
