/*
 * Tells every registered ad quality init listener that initialization succeeded, then clears the
 * set so later listeners are not called with the same event.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SdkInitNotifyTask extends Task {
  public final InitState initState;

  @Override
  public final void run() {
    InitState state = this.initState;
    // Iteration over a CopyOnWriteArraySet uses a snapshot, so a listener added during the loop is
    // skipped here and can then be removed by clear.
    for (ISAdQualityInitListener listener
        : (CopyOnWriteArraySet<ISAdQualityInitListener>) state.listeners) {
      if (listener != null) {
        listener.adQualitySdkInitSuccess();
      }
    }
    state.listeners.clear();
  }

  public SdkInitNotifyTask(InitState initState) {
    this.initState = initState;
  }
}
