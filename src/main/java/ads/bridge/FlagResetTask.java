/*
 * Action that, when run, calls scheduleUpdate with false on its AdSdkController.
 */
package ads.bridge;

public final class FlagResetTask implements Action {

    public final AdSdkController target;

    public FlagResetTask(AdSdkController provider) {
        this.target = provider;
    }

    @Override
    public final void run() {
        this.target.scheduleUpdate(false);
    }
}
