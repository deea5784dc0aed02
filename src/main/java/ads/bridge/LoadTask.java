/*
 * Task whose run posts a LoadRunnable wrapping this task to the main thread.
 */
package ads.bridge;

public final class LoadTask extends Task {
    public final Callback3 loader;

    public LoadTask(Callback3 callback3) {
        this.loader = callback3;
    }

    @Override
    public void run() {
        MainThreadRunner.postToMainThread(new LoadRunnable(this));
    }
}
