/*
 * Runs the loader held by the wrapped LoadTask when this task executes.
 */
package ads.bridge;

public final class LoaderTask extends Task {
    public final LoadTask runnable;

    public LoaderTask(LoadTask loadTask) {
        this.runnable = loadTask;
    }

    @Override
    public final void run() {
        this.runnable.loader.run();
    }
}
