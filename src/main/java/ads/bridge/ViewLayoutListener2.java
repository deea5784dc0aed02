/*
 * Calls the web view scanner's tryTrack on a view every time that view's layout changes, so the
 * view is examined again after each layout pass. Any Throwable is logged through ErrorLogger and
 * not rethrown, so a scanning failure does not propagate into the layout pass that invoked the
 * listener.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ViewLayoutListener2 implements View.OnLayoutChangeListener {
    public final WebViewScanner tracker;

    public ViewLayoutListener2(WebViewScanner webViewTracker) {
        this.tracker = webViewTracker;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            this.tracker.tryTrack(view);
        } catch (Throwable th) {
            ErrorLogger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
        }
    }
}
