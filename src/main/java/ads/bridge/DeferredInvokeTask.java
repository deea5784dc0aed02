/*
 * Holds a sink and an event string so the event reaches onEvent later, on whichever thread runs
 * the task.
 */
package ads.bridge;

public final class DeferredInvokeTask extends Task {

    public final EventSink sink;

    public final String event;

    public DeferredInvokeTask(EventSink eventSink, String str) {
        this.sink = eventSink;
        this.event = str;
    }

    @Override
    public final void run() {
        this.sink.onEvent(this.event);
    }
}
