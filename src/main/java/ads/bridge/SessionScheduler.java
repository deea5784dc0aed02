package ads.bridge;

import parsing.MethodReference;

// The session scheduler (FlushScheduler, as a ReportDispatcher) under the name the ad store keeps it by
// (AdCacheInitTask): the app's context is its clock.
public final class SessionScheduler extends ReportDispatcher {
    public SessionScheduler(CallContext sink, MethodReference config, ContextHolder clock) {
        super(sink, config, clock);
    }
}
