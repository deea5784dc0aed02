package runner;

import ads.bridge.MainThreadRunner;
import ads.bridge.Task;

// A task of the ad-quality SDK put off for later, with where it runs when its time comes (kind): 0 the main thread,
// 1 posted to the main thread, 2 the background thread, otherwise in place.
public final class TaskAdapter extends Task {
    public final Task task;
    public final int kind;

    public TaskAdapter(Task task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                MainThreadRunner.runOnMainThread(this.task);
                break;
            case 1:
                MainThreadRunner.postToMainThread(this.task);
                break;
            case 2:
                MainThreadRunner.postToBackground(this.task);
                break;
            default:
                this.task.run();
                break;
        }
    }
}
