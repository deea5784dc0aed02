/*
 * Clears the holder's active flag, which DispatchFrameAction checks each frame before rescheduling
 * itself.
 */
package ads.bridge;

public final class DisableFlagAction extends Task {

    public final HandlerHolder holder;

    public DisableFlagAction(HandlerHolder handlerHolder) {
        this.holder = handlerHolder;
    }

    @Override
    public final void run() {
        this.holder.active = false;
    }
}
