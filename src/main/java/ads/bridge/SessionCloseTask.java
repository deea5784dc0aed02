/*
 * Marks the session config as done, flushes its data collector if there is one, and runs the
 * queued callbacks.
 */
package ads.bridge;

import java.util.ArrayList;

public final class SessionCloseTask extends Task {
  public final AdConfig3 session;

  @Override
  public final void run() {
    AdConfig3 config = this.session;
    // The flag is set under the config's lock first, so readers such as AdLoader.fetchCached load
    // directly instead of queuing new requests while these callbacks run.
    synchronized (config) {
      config.isLoading = true;
    }
    DataCollector dc = this.session.dataCollector;
    if (dc != null) {
      dc.flush();
    }
    // Both lists are copied before the callbacks run, so the callbacks can add entries without
    // disturbing the loops. Afterwards pendingRequests is cleared but pendingCallbacks is kept.
    ArrayList<Callback2> callbacks = new ArrayList<>(this.session.pendingRequests);
    int i = 0;
    int cbCount = callbacks.size();
    while (i < cbCount) {
      callbacks.get(i++).run2();
    }
    this.session.pendingRequests.clear();
    ArrayList<Callback2> pending = new ArrayList<>(this.session.pendingCallbacks);
    int j = 0;
    int pendCount = pending.size();
    while (j < pendCount) {
      pending.get(j++).run2();
    }
  }

  public SessionCloseTask(AdConfig3 session) {
    this.session = session;
  }
}
