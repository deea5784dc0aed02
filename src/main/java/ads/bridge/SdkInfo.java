package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Log tag of the SDK's key derivation; hidden like the SDK's other strings.
public abstract class SdkInfo {
    public static final String TAG = StringFog.decrypt("", "");
}
