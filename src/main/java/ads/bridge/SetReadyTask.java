/*
 * Calls flush(true) on the FlushScheduler when run.
 */
package ads.bridge;

public final class SetReadyTask extends Task {
  public final FlushScheduler flag;

  @Override
  public final void run() {
    flag.flush(true);
  }

  public SetReadyTask(FlushScheduler flag) {
    this.flag = flag;
  }
}
