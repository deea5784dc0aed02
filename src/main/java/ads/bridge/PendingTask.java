package ads.bridge;

import runner.TaskAdapter;

// A network start waiting in the pending queue (PendingInitQueue): the ad it is for, the start, when it was queued,
// and whether its ad was marked as deferred yet.
public final class PendingTask {
    public final String adId;
    public final TaskAdapter task;
    public final long queuedAt;
    public boolean notified;

    public PendingTask(String adId, TaskAdapter task, long queuedAt) {
        this.adId = adId;
        this.task = task;
        this.queuedAt = queuedAt;
    }
}
