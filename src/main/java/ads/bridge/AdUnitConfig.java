package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

// The remote config's rule for one ad unit (AdConfig3.getAdUnitMap): the apps it applies to, all when it names none.
public class AdUnitConfig implements AdUnitRule {
    public final JSONObject json;
    public final String appsKey = StringFog.decrypt("", "");

    public AdUnitConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    @Override
    public final boolean appliesTo(String appId) {
        JSONArray apps = this.json.optJSONArray(this.appsKey);
        if (apps == null || apps.length() == 0) {
            return true;
        }
        for (int i = 0; i < apps.length(); i++) {
            if (apps.optString(i).equals(appId)) {
                return true;
            }
        }
        return false;
    }
}
