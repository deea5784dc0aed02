/*
 * Answers a JSON lookup by returning the InitManager's config for one specific key and null for
 * any other key; the passed JSON object is never read.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigResolver implements JsonSource {
    public final InitManager provider;

    public ConfigResolver(InitManager provider) {
        this.provider = provider;
    }

    @Override
    public final JSONObject resolve(String key, JSONObject json) {
        if (key.equals(StringFog.decrypt("", ""))) {
            return provider.getConfig();
        }
        return null;
    }
}
