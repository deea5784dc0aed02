package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// What the ad loader fetches (AdLoader): an ad unit's content of a type and version, for a session key; whether it is
// the sandbox's, and the kind of cache its answer goes to (cacheKey, set by AdLoader.resolveRequest). Its key names it
// in the loader's store and on the server.
public class AdRequest {
    public final String adUnit;
    public final String type;
    public final String sessionKey;
    public final String version;
    public boolean sandbox;
    public String cacheKey = "";

    public AdRequest(String adUnit, String type, String sessionKey, String version) {
        this.adUnit = adUnit;
        this.type = type;
        this.sessionKey = sessionKey;
        this.version = version;
    }

    public final String buildKey() {
        String separator = StringFog.decrypt("", "");
        return this.adUnit + separator + this.type + separator + this.sessionKey + separator + this.version
                + separator + this.cacheKey;
    }

    // Where the content is fetched from: the loader's address for it
    public String getUrl(String fetchKey) {
        return fetchKey;
    }
}
