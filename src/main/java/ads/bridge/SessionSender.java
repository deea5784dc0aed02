package ads.bridge;

import java.util.ArrayList;

// The script callbacks a session runs when it lets go of its requests (queue; SessionController.releaseRequests).
public final class SessionSender {
    public final ArrayList queue = new ArrayList();

    public final void flush() {
        ArrayList tasks;
        synchronized (this.queue) {
            tasks = new ArrayList(this.queue);
            this.queue.clear();
        }
        for (Object task : tasks) {
            ((Task) task).run();
        }
    }
}
