package app.backup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// A section of the ad-quality SDK's (ads.bridge) remote config. Its JSON is read under several names (json, data,
// value, values) by different classes: applyConfig sets them all to the section's JSON. settings, config and extra hold
// what a section is built from (its defaults, the reports it configures, a key pair), as its subclasses set them.
public class ResourceTheme {
    public static final String ENDPOINT_URL = StringFog.decrypt("", "");

    public final int kind;
    public Object json;
    public Object data;
    public Object value;
    public Object values;
    public Object settings;
    public Object config;
    public Object extra;

    public ResourceTheme(int kind) {
        this.kind = kind;
        JSONObject empty = new JSONObject();
        this.json = empty;
        this.data = empty;
        this.value = empty;
        this.values = empty;
    }

    public synchronized void applyConfig(JSONObject section) {
        this.json = section;
        this.data = section;
        this.value = section;
        this.values = section;
    }
}
