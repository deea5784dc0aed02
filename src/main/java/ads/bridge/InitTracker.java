package ads.bridge;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

// The SDK's init state as the init callback reads it (SdkInitCallback): its listeners (target), whether the start ran
// (ready), when it began (startTime, elapsed realtime) and whether its success was reported.
public final class InitTracker extends InitErrorHandler {
    public final Set target = this.listeners;
    public volatile boolean ready;
    public long startTime;
    public final AtomicBoolean reported = new AtomicBoolean(false);

    public InitTracker(SdkManager manager) {
        super(manager);
    }
}
