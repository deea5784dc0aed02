/*
 * Runs the wrapped task at most once across all OnceTask instances that share the same
 * AtomicBoolean.
 */
package ads.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceTask extends Task {
    public final Task callback;
    public final AtomicBoolean guard;

    public OnceTask(AtomicBoolean atomicBoolean, Task task) {
        this.guard = atomicBoolean;
        this.callback = task;
    }

    @Override // ads.bridge.Task
    public final void execute() {
        // Only one caller can flip false to true, even across threads.
        if (this.guard.compareAndSet(false, true)) {
            this.callback.run();
        }
    }
}
