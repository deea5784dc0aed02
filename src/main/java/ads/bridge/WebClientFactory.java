/*
 * Finds the WebViewClient and WebChromeClient currently set on a WebView. On Android O and later,
 * unless a config flag turns it off, a one-time probe on a fresh WebView checks whether the public
 * getter returns the very client that was set; if it does, that getter is used. Otherwise
 * initProbes, run once, records in a BooleanPair whether a field search reaches a known client
 * directly (flagA) or through one intermediate object (flagB). resolveClient then repeats that
 * search on the real WebView. The pending flags and probe results are static and shared by all
 * callers.
 */
package ads.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.backup.ResourceTheme;

import app.filters.ChromeCallbackFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebClientFactory {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Each pending flag is cleared before its probe runs, so each probe is tried at most once per
     * process, even when it throws.
     */
    public static boolean initPending = true;
    public static boolean clientProbePending = true;
    public static boolean chromePbPending = true;
    /**
     * Stay false until the matching probe shows that the public getter returns the instance that
     * was set.
     */
    public static boolean clientUsable = false;
    public static boolean chromeUsable = false;
    /**
     * Replaced by initProbes. resolveClient searches only when flagA or flagB of the given pair is
     * true.
     */
    public static BooleanPair clientProbe = new BooleanPair();
    public static BooleanPair chromeProbe = new BooleanPair();

    /**
     * The class lock guards only this lookup, not later use of the returned holder.
     */
    public static synchronized EmptyHolder getConfig() {
        return ConfigHolder.getInstance().configHolder;
    }

    public static WebViewClient createWebViewClient(WebView webView) {
        // WebView.getWebViewClient exists only from API 26 (O), so older devices go straight to
        // the reflective path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ResourceTheme config = getConfig();
            JSONObject jSONObject;
            // config.data is read under the holder's lock; the JSON is then used outside it.
            synchronized (config) {
                jSONObject = (JSONObject) config.data;
            }
            // The flag defaults to true when absent, so the getter route is tried unless the
            // config turns it off.
            if (jSONObject.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                if (clientProbePending) {
                    try {
                        // Cleared first, so a probe that throws is not retried and clientUsable
                        // stays false.
                        clientProbePending = false;
                        WebView probeView = new WebView(context);
                        GuardedWebViewClient guardedWebViewClient = new GuardedWebViewClient(null, new BlankWebViewClient());
                        probeView.setWebViewClient(guardedWebViewClient);
                        // Identity comparison: the getter must hand back the exact instance just
                        // set, not a wrapper or a copy.
                        clientUsable = guardedWebViewClient == probeView.getWebViewClient();
                    } catch (Throwable th) {
                        ErrorLogger.log(TAG, StringFog.decrypt("", ""), th, false);
                    }
                }
                // When usable, the public getter's value is returned with no reflection at all.
                if (clientUsable) {
                    return webView.getWebViewClient();
                }
            }
        }
        // Reflective fallback. initProbes does work only on its first call, where it fills
        // clientProbe.
        initProbes(webView.getContext());
        Candidate resolveClient = resolveClient(webView, new WebViewClientFieldFilter(), clientProbe);
        if (resolveClient != null) {
            return (WebViewClient) ((ValueCandidate) resolveClient).value();
        }
        // Reached when the probe found no path or the search failed; callers get an unchecked
        // exception instead of null.
        throw new RuntimeException(StringFog.decrypt("", ""));
    }

    public static WebChromeClient createWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ResourceTheme config = getConfig();
            JSONObject jSONObject;
            synchronized (config) {
                jSONObject = (JSONObject) config.data;
            }
            if (jSONObject.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                // Cleared before the probe. This probe has no catch, so an exception from it
                // reaches the caller and the probe is not repeated.
                if (chromePbPending) {
                    chromePbPending = false;
                    WebView probeView = new WebView(context);
                    GuardedWebChromeClient guardedWebChromeClient = new GuardedWebChromeClient(new ConsoleLogClient(0));
                    probeView.setWebChromeClient(guardedWebChromeClient);
                    chromeUsable = guardedWebChromeClient == probeView.getWebChromeClient();
                }
                if (chromeUsable) {
                    return webView.getWebChromeClient();
                }
            }
        }
        initProbes(webView.getContext());
        // Same as the client path, but with a ChromeCallbackFilter and the chrome probe result.
        Candidate resolveClient = resolveClient(webView, new ChromeCallbackFilter(2), chromeProbe);
        if (resolveClient != null) {
            return (WebChromeClient) ((ValueCandidate) resolveClient).value();
        }
        throw new RuntimeException(StringFog.decrypt("", ""));
    }

    /**
     * Sets a known guarded client and a known guarded chrome client on one scratch WebView, then
     * records how the field search reaches each one. When any step throws, the failure is logged,
     * and any probe pair not yet assigned keeps its previous value.
     */
    public static void initProbes(Context context) {
        if (initPending) {
            initPending = false;
            try {
                WebView webView = new WebView(context);
                GuardedWebViewClient guardedWebViewClient = new GuardedWebViewClient(null, new BlankWebViewClient());
                webView.setWebViewClient(guardedWebViewClient);
                GuardedWebChromeClient guardedWebChromeClient = new GuardedWebChromeClient(new ConsoleLogClient(1));
                webView.setWebChromeClient(guardedWebChromeClient);
                // Because the scratch view holds known instances, probeClient can check a search
                // result by identity.
                clientProbe = probeClient(webView, guardedWebViewClient, new WebViewClientFieldFilter());
                chromeProbe = probeClient(webView, guardedWebChromeClient, new ChromeCallbackFilter(2));
            } catch (Throwable th) {
                ErrorLogger.log(TAG, StringFog.decrypt("", ""), th, false);
            }
        }
    }

    /**
     * Sets flagA when the search from the WebView lands directly on the expected handler.
     * Otherwise it sets flagB when a second search, started from the first result with the
     * fallback entry list, lands on it. At most one flag is set, and the pair is left as
     * constructed when neither search matches.
     */
    public static BooleanPair probeClient(WebView webView, AdMessageHandler adMessageHandler, Filter filter) {
        BooleanPair booleanPair = new BooleanPair();
        ClientConfig clientConfig = (ClientConfig) getConfig().config;
        String tag = JsonUtils.TAG;
        JSONArray keyArray = clientConfig.json.optJSONArray(clientConfig.key);
        // Entries come from the config JSON array under clientConfig.key when present, otherwise
        // from clientConfig.defaults.
        List config = keyArray != null ? JsonUtils.toList(keyArray) : clientConfig.defaults;
        ClientConfig clientConfig2 = (ClientConfig) getConfig().config;
        // The depth limit comes from the config JSON and defaults to 7 when the key is missing or
        // not an int.
        Candidate resolveObject = resolveObject(webView, filter, config, clientConfig2.json.optInt(clientConfig2.maxDepth, 7));
        if (resolveObject != null) {
            Object value = ((ValueCandidate) resolveObject).value();
            if (value == adMessageHandler) {
                booleanPair.flagA = true;
            } else {
                ClientConfig clientConfig3 = (ClientConfig) getConfig().config;
                JSONArray fallbackArray = clientConfig3.json.optJSONArray(clientConfig3.fallbackKey);
                ArrayList optList = fallbackArray != null ? JsonUtils.toList(fallbackArray) : clientConfig3.fallbacks;
                ClientConfig clientConfig4 = (ClientConfig) getConfig().config;
                // The second search uses the int under maxRetries as its limit, defaulting to 2.
                Candidate resolveObject2 = resolveObject(value, filter, optList, clientConfig4.json.optInt(clientConfig4.maxRetries, 2));
                if (resolveObject2 != null && ((ValueCandidate) resolveObject2).value() == adMessageHandler) {
                    booleanPair.flagB = true;
                }
            }
        }
        return booleanPair;
    }

    /**
     * Returns null when the probe set neither flag or the search threw; errors are logged, not
     * rethrown.
     */
    public static Candidate resolveClient(WebView webView, Filter filter, BooleanPair booleanPair) {
        try {
            if (booleanPair.flagA || booleanPair.flagB) {
                ClientConfig clientConfig = (ClientConfig) getConfig().config;
                String tag = JsonUtils.TAG;
                JSONArray keyArray = clientConfig.json.optJSONArray(clientConfig.key);
                List config = keyArray != null ? JsonUtils.toList(keyArray) : clientConfig.defaults;
                ClientConfig clientConfig2 = (ClientConfig) getConfig().config;
                Candidate resolveObject = resolveObject(webView, filter, config, clientConfig2.json.optInt(clientConfig2.maxDepth, 7));
                // Only on the nested path: a second search from the found object runs when that
                // object's runtime class differs from its field's declared type. For example, a
                // field declared as WebViewClient that holds a subclass instance triggers the
                // second search, while an exact type match is returned as is.
                if (booleanPair.flagB && resolveObject != null) {
                    Object value = ((ValueCandidate) resolveObject).value();
                    if (value != null && !value.getClass().equals(((ValueCandidate) resolveObject).field.getType())) {
                        ClientConfig clientConfig3 = (ClientConfig) getConfig().config;
                        JSONArray fallbackArray = clientConfig3.json.optJSONArray(clientConfig3.fallbackKey);
                        ArrayList optList = fallbackArray != null ? JsonUtils.toList(fallbackArray) : clientConfig3.fallbacks;
                        ClientConfig clientConfig4 = (ClientConfig) getConfig().config;
                        resolveObject = resolveObject(value, filter, optList, clientConfig4.json.optInt(clientConfig4.maxRetries, 2));
                    }
                }
                // When only flagA is set, this is the first search result and may be null.
                return resolveObject;
            }
        } catch (Throwable th) {
            ErrorLogger.log(TAG, StringFog.decrypt("", ""), th, false);
        }
        return null;
    }

    /**
     * Describes one search in a new ScopeRegistry (filter, entry list, limit, start index -1, and
     * the filter and context types), then asks the shared FieldScanner to analyze root with it.
     */
    public static Candidate resolveObject(Object root, Filter filter, List entries, int limit) {
        // The scanner comes from the secondary slot of the ServiceLocator singleton, while the
        // scope objects are new on each call.
        FieldScanner holder = ServiceLocator.getInstance().secondary;
        FunctionContext functionContext = new FunctionContext(entries, 0);
        ScopeRegistry scope = new ScopeRegistry(2);
        ScopeSpec spec = (ScopeSpec) scope.spec;
        spec.index = -1;
        scope.filter = filter;
        scope.context = functionContext;
        spec.entries = entries;
        spec.limit = limit;
        spec.filterType = filter.getClass();
        spec.contextType = FunctionContext.class;
        return holder.analyzeObject(root, scope);
    }
}
