/*
 * When run, calls refresh with the stored view on every listener in the viewListeners list of the
 * environment reached through the holder's owner.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewListenerNotifier extends Task {
   public final View view;
   public final ViewTrackingTask holder;

   @Override
   public final void notifyListeners() {
      Environment environment = this.holder.owner.environment;
      View view = this.view;
      Environment instance = Environment.INSTANCE;
      // The list size is read once, under the environment's lock; each element is cast to
      // TermService, so an element of any other type throws ClassCastException partway through the
      // loop.
      synchronized (environment) {
         ArrayList listeners = environment.viewListeners;
         int size = listeners.size();
         int i = 0;
         while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((TermService) listener).refresh(view);
         }
      }
   }

   public ViewListenerNotifier(final ViewTrackingTask holder, final View view) {
      this.holder = holder;
      this.view = view;
   }
}
