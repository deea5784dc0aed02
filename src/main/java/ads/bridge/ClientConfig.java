package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// The settings of the web client lookup (WebClientFactory): the field path from a web view to its clients and the one
// from a wrapping client to the client it wraps (lists of names, under key and fallbackKey, defaults and fallbacks
// when the settings give none), and how deep each search goes (under maxDepth and maxRetries). The settings are a JSON
// object (json) kept with the SDK's other settings (ReportsConfig).
public class ClientConfig extends ReportsConfig {
    public final JSONObject json = this;
    public final String key = StringFog.decrypt("", "");
    public final String fallbackKey = StringFog.decrypt("", "");
    public final String maxDepth = StringFog.decrypt("", "");
    public final String maxRetries = StringFog.decrypt("", "");
    public final List defaults = new ArrayList();
    public final ArrayList fallbacks = new ArrayList();
}
