/*
 * Task that tears down an InitManager's sessions: it calls releaseRequests on each
 * SessionController, then clears the list and nulls both sessions and current.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ListClearTask extends Task {

    public final InitManager owner;

    public ListClearTask(InitManager initManager) {
        this.owner = initManager;
    }

    @Override
    public final void run() {
        ArrayList snapshot;
        InitManager initManager = this.owner;
        if (initManager.sessions != null) {
            // Looping over a copy keeps the iteration stable even if releaseRequests changes the
            // live list; a null list yields an empty copy.
            snapshot = new ArrayList(initManager.sessions);
        } else {
            snapshot = new ArrayList();
        }

        int i = 0;
        for (int size = snapshot.size(); i < size; ++i) {
            SessionController sessionController = (SessionController) snapshot.get(i);
            sessionController.releaseRequests();
        }

        InitManager manager = this.owner;
        ArrayList sessions;
        synchronized (manager) {
            sessions = manager.sessions;
        }
        if (sessions != null) {
            sessions.clear();
        }

        this.owner.sessions = null;
        this.owner.current = null;
    }
}
