package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

// Keeps what the SDK made for an ad by the ad's params (buildKey): the web view scanners of the ads it scans
// (failedAds) and the ad entries of the ads it loaded (loadedAds).
public final class ParamsKeyBuilder {
    public static final String TYPE_KEY = StringFog.decrypt("", "");
    public static final String ID_KEY = StringFog.decrypt("", "");
    public final HashMap failedAds = new HashMap();
    public final HashMap loadedAds = new HashMap();

    // The params' type and id, which tell one ad from another
    public static String buildKey(ParamsKeyBuilder builder, JSONObject params) {
        return params.optString(TYPE_KEY) + '|' + params.optString(ID_KEY);
    }
}
