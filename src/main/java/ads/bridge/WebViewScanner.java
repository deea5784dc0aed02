/*
 * Finds WebViews in app view hierarchies and attaches a tracker to each new one, or reports whole
 * root views, as set by a ScanConfig built from JSON. tryTrack loads the required class, skips
 * excluded activities and posts a ViewTrackingTask2 to the background; scanViews filters
 * candidates by package prefix and by a JS predicate before tracking them. The weak map
 * processedViews records handled views, so each is tracked or exposed once unless repeatExposure
 * is set. A failure in tryTrack calls stopTracking, which unregisters the attach listener and
 * removes the layout listener from pending views.
 */
package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import common.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewScanner extends ViewScanner {
    /**
     * Filled on the first tryTrack; if Class.forName fails, the catch below stops all tracking.
     */
    public Class webViewClass;
    public static final String logTag;
    public final ViewLayoutListener2 layoutChangeListener;
    public final ArrayList scanResults;
    /**
     * Maps each attached WebView to its tracker; weak keys let discarded views drop out without
     * explicit removal.
     */
    public final WeakHashMap trackedViews;
    /**
     * stopTracking removes the layout listener from every view held here and then empties the map.
     */
    public final WeakHashMap pendingViews;
    public final ViewAttachListener attachListener;
    public final WeakHashMap processedViews;
    public ScanConfig scanConfig;
    /**
     * first holds a JsFunction and second an ApiRequest; when null, scanViews applies neither the
     * prefix filter nor the predicate.
     */
    public Pair scanListener;

    public WebViewScanner(JSONObject params, Pair listener) {
        super();
        this.trackedViews = new WeakHashMap();
        this.processedViews = new WeakHashMap();
        this.pendingViews = new WeakHashMap();
        this.scanConfig = new ScanConfig();
        this.scanResults = new ArrayList();
        this.scanConfig = new ScanConfig(params);
        this.scanListener = listener;
        this.layoutChangeListener = new ViewLayoutListener2(this);
        this.attachListener = new ViewAttachListener(this, 0);
        // Registered for the scanner's lifetime; stopTracking is the only place shown that
        // unregisters it.
        ListenerRegistry.getInstance().register(this.attachListener);
    }

    static {
        logTag = StringFog.decrypt("", "");
    }

    public final void tryTrack(View view) {
        try {
            if (this.webViewClass == null) {
                this.webViewClass = Class.forName(this.scanConfig.requiredClassName);
            }

            Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
            // With no current activity the view is silently skipped, with no error logged.
            if (currentActivity != null) {
                // The exclusion check runs only when the list is non-empty; a view whose activity
                // cannot be found is tracked anyway.
                if (!this.scanConfig.excludedActivities.isEmpty()) {
                    Activity viewActivity = ViewFinder.findActivity(view);
                    if (viewActivity != null && this.scanConfig.excludedActivities.contains(viewActivity.getClass().getName())) {
                        return;
                    }
                }

                MainThreadRunner.postToBackground(new ViewTrackingTask2(this, currentActivity, view));
            }
        } catch (Throwable e) {
            // Any Throwable, including a missing required class, is logged with the class name and
            // message and shuts the scanner down.
            String message = StringFog.decrypt("", "") + this.scanConfig.requiredClassName
                    + StringFog.decrypt("", "") + e.getLocalizedMessage();
            AdLogger.log(logTag, message);
            stopTracking();
        }
    }

    public static void scanViews(WebViewScanner scanner, ArrayList viewList) {
        WeakHashMap processedViews = scanner.processedViews;
        viewLoop:
        for (int i = 0; i < viewList.size(); i++) {
            View view = (View) viewList.get(i);
            ScanConfig config = scanner.scanConfig;
            // Both filters below run only when a listener is set; without one every view in the
            // list goes straight to tracking.
            if (scanner.scanListener != null) {
                ArrayList prefixes = config.packagePrefixes;
                if (prefixes != null && !prefixes.isEmpty()) {
                    String packageName = view.getClass().getPackage().getName();
                    int size = prefixes.size();
                    int index = 0;
                    String prefix;
                    // Walks the prefixes until a non-empty one begins the view's package name;
                    // empty prefixes are skipped, and running out of prefixes skips the view.
                    do {
                        if (index >= size) {
                            // no configured package prefix matches this view
                            continue viewLoop;
                        }
                        prefix = (String) prefixes.get(index);
                        index++;
                        if (!TextUtils.isEmpty(prefix)) {
                            // only the first three package segments are compared
                            List parts = Arrays.asList(prefix.split(StringFog.decrypt("", "")));
                            // Example: a prefix that splits into parts a, b, c, d is rebuilt from
                            // a, b, c with the same separator before the startsWith test.
                            if (parts.size() > 3) {
                                prefix = TextUtils.join(StringFog.decrypt("", ""), parts.subList(0, 3));
                            }
                        } else {
                            prefix = null;
                        }
                    } while (TextUtils.isEmpty(prefix) || !packageName.startsWith(prefix));
                }

                Pair listener = scanner.scanListener;
                JsFunction jsFunction = (JsFunction) listener.first;
                ApiRequest apiRequest = (ApiRequest) listener.second;
                ExecutionContext context = apiRequest.context;
                List singleView = Collections.singletonList(view);
                // The view is wrapped in a one-element list for the JS call; a result that is not
                // a success skips the view.
                if (!jsFunction.evaluate(context, context.scope, apiRequest, singleView).isSuccess()) {
                    continue;
                }
            }

            boolean trackRootView = config.trackRootView;
            String filterList = config.filterList;
            // Root mode reports the view itself: the first time it is recorded and exposed, and
            // later passes expose it again only if repeatExposure is set.
            if (trackRootView) {
                if (processedViews.get(view) == null) {
                    processedViews.put(view, scanner);
                    scanner.onExpose(new JSONObject(), view, null);
                } else if (config.repeatExposure) {
                    scanner.onExpose(new JSONObject(), view, null);
                }
            } else {
                ArrayList webViews = new ArrayList();
                // Gathers WebViews below the view within the configured hidden, depth and limit
                // settings; the view itself is added when it is a WebView.
                ViewFinder.collectViews(view, WebView.class, null, false, config.searchHidden, config.searchDepth,
                        config.searchLimit, webViews);
                if (view instanceof WebView) {
                    webViews.add((WebView) view);
                }

                int count = webViews.size();
                for (int j = 0; j < count; j++) {
                    WebView webView = (WebView) webViews.get(j);
                    // A WebView is tracked only if not yet processed and its class name starts
                    // with the configured prefix.
                    if (processedViews.get(webView) == null
                            && webView.getClass().getName().startsWith(config.webViewClassPrefix)) {
                        DefaultConfigResult tracker = new DefaultConfigResult();
                        scanner.trackedViews.put(webView, tracker);
                        String tag = config.tag;
                        // An empty filter list gives null filters rather than an empty list.
                        List filters = TextUtils.isEmpty(filterList) ? null
                                : Arrays.asList(filterList.split(StringFog.decrypt("", "")));
                        boolean captureContent = config.captureContent;
                        boolean strictMode = config.strictMode;
                        boolean tagEnabled = config.tagEnabled;
                        tracker.captureContent = captureContent;
                        tracker.taggedValue = new TaggedValue(tag, tagEnabled);
                        tracker.strictMode = strictMode;
                        tracker.filters = filters;
                        tracker.callContext = new CallContext(scanner, 1);
                        // If attach throws, the view is never marked processed and the exception
                        // leaves scanViews, so later views in the list are not scanned.
                        tracker.attach(webView);
                        tracker.lastScript = Integer.toHexString(webView.hashCode());
                        // Marking the view last means a later scan skips it only after tracking
                        // fully set up.
                        processedViews.put(webView, scanner);
                    }
                }
            }
        }
    }

    @Override
    public final String createMetadataValue(Object obj) {
        Activity activity = (Activity) obj;
        return null;
    }

    public final void stopTracking() {
        // Clears the inherited current reference before tearing down listeners.
        current = null;
        ListenerRegistry.getInstance().unregister(this.attachListener);
        // Keys are copied before the map is cleared so the loop below still sees every view.
        HashSet views = new HashSet(this.pendingViews.keySet());
        this.pendingViews.clear();
        for (Object view : views) {
            ((View) view).removeOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

}
