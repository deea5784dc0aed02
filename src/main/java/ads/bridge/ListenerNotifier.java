/*
 * When run, marks the owning Gate as blocked, then cancels every Cancellable in a copy of the
 * gate's task set. The copy is taken under the gate's lock, so cancel runs without holding that
 * monitor.
 */
package ads.bridge;

import java.util.HashSet;

public final class ListenerNotifier extends Task {
   public final IntentActionTask task;

   @Override
   public final void notifyListeners() {
      Gate owner = this.task.owner;
      String name = Gate.NAME;
      synchronized (owner) {
         owner.blocked = true;
      }

      Gate gate = this.task.owner;
      HashSet set;
      synchronized (gate) {
         set = new HashSet<>(gate.tasks);
      }

      for (Cancellable cancellable : (HashSet<Cancellable>) set) {
         cancellable.cancel();
      }
   }

   public ListenerNotifier(final IntentActionTask task) {
      this.task = task;
   }
}
