package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// What a web view scanner (WebViewScanner) looks for, as the script's JSON gives it: the class of the ad views it
// scans (requiredClassName) and the activities and packages it leaves out or keeps to; whether the ad view itself is
// tracked (trackRootView, reported again each time with repeatExposure) or the web views in it (the ids to look for,
// searchDepth, the classes to skip, searchLimit, whether to look inside matches, searchHidden, and the web view class
// prefix); the options of the trackers it makes: report page loads (captureContent), the script and its tag, inject it
// (strictMode), and the URL prefixes they follow (filterList, comma-separated).
public final class ScanConfig {
    public String requiredClassName = "";
    public List excludedActivities = Collections.emptyList();
    public ArrayList packagePrefixes = new ArrayList();
    public boolean trackRootView;
    public boolean repeatExposure;
    public String filterList = "";
    public boolean searchHidden;
    public List searchDepth;
    public List searchLimit;
    public String webViewClassPrefix = "";
    public String tag = "";
    public boolean captureContent;
    public boolean strictMode;
    public boolean tagEnabled;

    public ScanConfig() {
    }

    public ScanConfig(JSONObject json) {
        this.requiredClassName = json.optString(StringFog.decrypt("", ""));
        this.excludedActivities = listOf(json.optJSONArray(StringFog.decrypt("", "")));
        this.packagePrefixes = listOf(json.optJSONArray(StringFog.decrypt("", "")));
        this.trackRootView = json.optBoolean(StringFog.decrypt("", ""));
        this.repeatExposure = json.optBoolean(StringFog.decrypt("", ""));
        this.filterList = json.optString(StringFog.decrypt("", ""));
        this.searchHidden = json.optBoolean(StringFog.decrypt("", ""));
        JSONArray ids = json.optJSONArray(StringFog.decrypt("", ""));
        this.searchDepth = ids != null ? listOf(ids) : null;
        JSONArray skipped = json.optJSONArray(StringFog.decrypt("", ""));
        this.searchLimit = skipped != null ? listOf(skipped) : null;
        this.webViewClassPrefix = json.optString(StringFog.decrypt("", ""));
        this.tag = json.optString(StringFog.decrypt("", ""));
        this.captureContent = json.optBoolean(StringFog.decrypt("", ""));
        this.strictMode = json.optBoolean(StringFog.decrypt("", ""));
        this.tagEnabled = json.optBoolean(StringFog.decrypt("", ""));
    }

    public static ArrayList listOf(JSONArray array) {
        return array != null ? JsonUtils.toList(array) : new ArrayList();
    }
}
