/*
 * Layout-change listener whose kind chooses one of two reactions. Kind 0 attaches an overlay from
 * an OverlayManager to a host ViewGroup unless the SdkManager is enabled. Any other kind collects
 * views for a host through an AdViewTracker, attaches them, and reports the first one as a
 * WebView. Errors in either path are reported, not thrown.
 */
package ads.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;

    public final Object target;
    public final Object host;

    public ViewLayoutListener(int kind, Object target, Object host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                SdkManager sdkManager = SdkManager.getInstance();
                boolean enabled;
                // The flag is read under the manager's lock and used after the lock is released.
                synchronized (sdkManager) {
                    enabled = sdkManager.enabled;
                }

                // When the manager is enabled, nothing happens and the listener stays registered.
                if (enabled) {
                    return;
                }

                try {
                    OverlayManager.attachOverlay((OverlayManager) this.target, (ViewGroup) this.host, this);
                    return;
                } catch (Throwable th) {
                    BridgeHandler.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
                    return;
                }

            default:
                Object host = this.host;
                AdViewTracker adViewTracker = (AdViewTracker) this.target;
                try {
                    ArrayList views = new ArrayList();
                    adViewTracker.collectViews(host, views);
                    // With no collected views there is nothing to attach, and the listener stays
                    // registered for the next layout pass.
                    if (views.isEmpty()) {
                        return;
                    }

                    View hostView = adViewTracker.findViewFor(host);
                    // The listener removes itself only when the tracker's options are disabled;
                    // otherwise it keeps firing on later layouts.
                    if (hostView != null && !adViewTracker.options.enabled) {
                        hostView.removeOnLayoutChangeListener(this);
                    }
                    adViewTracker.attachViews(host, views);
                    // The first collected view must be a WebView; any other type throws and is
                    // caught below.
                    adViewTracker.onViewAttached(new JSONObject(), (WebView) views.get(0), host);
                    return;
                } catch (Throwable th2) {
                    BridgeHandler.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th2, false);
                    return;
                }

        }
    }
}
