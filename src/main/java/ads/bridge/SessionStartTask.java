package ads.bridge;

// Starts the controller's session (on the controller's handler): the controller may send again, and sends what it has
// stored.
public class SessionStartTask extends Task {
    public final AdSdkController controller;

    public SessionStartTask(AdSdkController controller) {
        this.controller = controller;
    }

    @Override
    public final void execute() {
        synchronized (this.controller) {
            this.controller.started = true;
        }
        AdSdkController.sendPendingEvents(this.controller);
    }
}
