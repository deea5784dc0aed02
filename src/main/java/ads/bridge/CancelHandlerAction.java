/*
 * Stops the report dispatcher reached through a DeferredCleanupTask. Under the dispatcher's lock
 * it drops pending handler work, if a handler exists, and then calls stop(true).
 */
package ads.bridge;

import android.os.Handler;

public final class CancelHandlerAction extends Task {

    public final DeferredCleanupTask task;

    public CancelHandlerAction(DeferredCleanupTask deferredCleanupTask) {
        this.task = deferredCleanupTask;
    }

    @Override
    public final void run() {
        ReportDispatcher dispatcher = this.task.reporter.dispatcher;
        synchronized (dispatcher) {
            Handler handler = dispatcher.handler;
            if (handler != null) {
                // A null token removes every pending callback and message on this handler.
                handler.removeCallbacksAndMessages(null);
            }
            dispatcher.stop(true);
        }
    }
}
