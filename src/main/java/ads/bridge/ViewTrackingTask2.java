package ads.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

// Finds the ad views of a web view scanner's class (WebViewScanner.webViewClass) in a view whose layout changed, off
// the main thread, and has the scanner scan them on the main thread (ScanViewsTask).
public final class ViewTrackingTask2 extends Task {
    public final WebViewScanner host;
    public final Activity activity;
    public final View view;

    public ViewTrackingTask2(WebViewScanner host, Activity activity, View view) {
        this.host = host;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        ArrayList views = new ArrayList();
        Class type = this.host.webViewClass;
        if (type.isInstance(this.view)) {
            views.add(this.view);
        }
        ViewFinder.collectViews(this.view, type, null, false, false, null, null, views);
        if (!views.isEmpty()) {
            MainThreadRunner.runOnMainThread(new ScanViewsTask(this, views));
        }
    }
}
