/*
 * Task that, when run, runs the object stored in the key field of the given HandlerRegisterTask.
 */
package ads.bridge;

public final class WrappedTask extends Task {
    public final HandlerRegisterTask key;

    public WrappedTask(HandlerRegisterTask key) {
        super();
        this.key = key;
    }

    @Override
    public final void run() {
        this.key.key.run();
    }
}
