/*
 * A task whose run asks the session controller to release its requests.
 */
package ads.bridge;

public final class DelegatingTask extends Task {
    public final SessionController delegate;

    public DelegatingTask(SessionController sessionController) {
        this.delegate = sessionController;
    }

    @Override
    public final void run() {
        delegate.releaseRequests();
    }
}
