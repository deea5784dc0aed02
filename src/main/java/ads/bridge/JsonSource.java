package ads.bridge;

import org.json.JSONObject;

// Gives the JSON a script asks for by a key (ConfigResolver: the ad manager's config), or null.
public interface JsonSource {
    JSONObject resolve(String key, JSONObject json);
}
