/*
 * Task that, when run, passes its view to onViewDetached of each TermService in the owner's
 * registry. It holds the registry's lock so the list cannot change during the loop.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewAttachDispatcher extends Task {
  public final ViewTrackingTask sdkHost;
  public final View view;

  public ViewAttachDispatcher(ViewTrackingTask sdkHost, View view) {
    this.sdkHost = sdkHost;
    this.view = view;
  }

  @Override
  public final void runDeferred() {
    AssetModel sdk = sdkHost.owner;
    ListenerRegistry registryA = sdk.registry;
    View viewRef = view;
    ListenerRegistry registryB = ListenerRegistry.instance;

    synchronized (registryA) {
      ArrayList<TermService> listeners = registryA.listeners;
      for (TermService candidate : listeners) {
        candidate.onViewDetached(viewRef);
      }
    }
  }
}
