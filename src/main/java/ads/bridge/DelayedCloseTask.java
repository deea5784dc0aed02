package ads.bridge;

import android.app.Activity;

// Half a second after an activity paused with none resumed since (BackgroundWatcher): the app is in the background;
// the watcher's listener is told once, with the activity that paused last.
public final class DelayedCloseTask extends Task {
    public final BackgroundWatcher watcher;
    public final Activity activity;

    public DelayedCloseTask(BackgroundWatcher watcher, Activity activity) {
        this.watcher = watcher;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        BackgroundWatcher watcher = this.watcher;
        if (!watcher.closed) {
            watcher.closed = true;
            watcher.entry.onActivityStopped(this.activity);
        }
    }
}
