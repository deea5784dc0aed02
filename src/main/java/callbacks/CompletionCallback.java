package callbacks;

import ads.bridge.InitContinuation;

import java.util.HashMap;

// Collects the answers of the ad-quality SDK's networks (the ad manager's results) and hands them on once all are in
// (task).
public final class CompletionCallback {
    public final int kind;
    public InitContinuation task;
    public HashMap results;

    public CompletionCallback(int kind) {
        this.kind = kind;
    }

    public final void complete() {
        if (this.task != null) {
            this.task.onComplete(this.results);
        }
    }
}
