/*
 * Posts its target task to the background through MainThreadRunner when run.
 */
package ads.bridge;

public final class ShowTask extends Task {
  public final AbstractTask target;

  @Override
  public final void run() {
    MainThreadRunner.postToBackground(this.target);
  }

  public ShowTask(AbstractTask target) {
    this.target = target;
  }
}
