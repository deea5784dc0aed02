/*
 * Holds a WebView through a WeakReference so that this record does not keep the view alive. It
 * also stores a weak listener reference and an attached flag. Callers must handle viewRef.get()
 * returning null after the view has been collected.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

public final class WebViewRef {
    public static final String label = StringFog.decrypt("", "");
    public WeakReference listenerRef;
    public boolean attached;
    public final WeakReference<WebView> viewRef;

    public WebViewRef(WebView view) {
        this.viewRef = new WeakReference<>(view);
    }
}
