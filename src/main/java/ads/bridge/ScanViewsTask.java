/*
 * A Task that, when executed, passes its ViewTrackingTask2's host and the captured views list to
 * WebViewScanner.scanViews. Both are fixed at construction.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ScanViewsTask extends Task {
    public final ViewTrackingTask2 task;
    public final ArrayList views;

    public ScanViewsTask(ViewTrackingTask2 task, ArrayList views) {
        this.task = task;
        this.views = views;
    }

    @Override
    public final void execute() {
        ViewTrackingTask2 task = this.task;
        WebViewScanner.scanViews(task.host, this.views);
    }
}
