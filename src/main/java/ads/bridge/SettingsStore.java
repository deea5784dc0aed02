/*
 * A configuration theme over a ReportsConfig that merges report lists from two JSON sources. It
 * also holds a 120-second timeout, two key strings and four static keys. TaskRunner uses three of
 * those keys to read the start, end and last timestamps from the timing settings.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.backup.ResourceTheme;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SettingsStore extends ResourceTheme {

    public final int timeoutMillis;
    public final String urlKey;
    public final String tokenKey;

    public static final String startTimeKey = StringFog.decrypt("", "");
    public static final String endTimeKey = StringFog.decrypt("", "");
    public static final String lastTimeKey = StringFog.decrypt("", "");
    public static final String cacheKey = StringFog.decrypt("", "");

    public SettingsStore(ReportsConfig b) {
        super(0);
        // 120 seconds converted to milliseconds, which is 120000.
        this.timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);
        this.urlKey = StringFog.decrypt("", "");
        this.tokenKey = StringFog.decrypt("", "");
        this.config = b;
    }

    /**
     * Returns the list under the ReportsConfig's listKey in its remoteJson, followed by the list
     * under a constant key in this store's own json. A missing array adds nothing, so if both are
     * missing the result is an empty list.
     */
    public final ArrayList mergeConfigLists() {
        ReportsConfig b = (ReportsConfig) this.config;
        JSONObject reports = b.remoteJson;
        String key = b.listKey;
        ArrayList arrayList = new ArrayList();
        String tag = JsonUtils.TAG;
        JSONArray optJSONArray = reports.optJSONArray(key);
        if (optJSONArray != null) {
            arrayList = JsonUtils.toList(optJSONArray);
        }
        JSONObject ownJson;
        // The json reference is read under this object's lock, but the object is then used outside
        // the lock. this.json must not be null here.
        synchronized (this) {
            ownJson = (JSONObject) this.json;
        }
        String key2 = StringFog.decrypt("", "");
        ArrayList arrayList2 = new ArrayList();
        JSONArray optJSONArray2 = ownJson.optJSONArray(key2);
        arrayList.addAll(optJSONArray2 != null ? JsonUtils.toList(optJSONArray2) : arrayList2);
        return arrayList;
    }

    // The events the controller leaves out (AdSdkController.trackEvent): the merged report lists
    public final ArrayList getExcludedEvents() {
        return mergeConfigLists();
    }
}
