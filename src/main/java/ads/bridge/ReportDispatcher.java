package ads.bridge;

import parsing.MethodReference;

// A session scheduler (FlushScheduler) as the event reporter's dispatcher: stopping it sends its last report
// (CancelHandlerAction).
public class ReportDispatcher extends FlushScheduler {
    public ReportDispatcher(CallContext sink, MethodReference config, Clock clock) {
        super(sink, config, clock);
    }

    public final void stop(boolean flag) {
        flush(flag);
    }
}
