/*
 * Task that maps its Task2 key to a new WrappedTask around itself in the holder's handlers map,
 * then refreshes the holder. A repeated key replaces the earlier wrapper.
 */
package ads.bridge;

import java.util.HashMap;

public final class HandlerRegisterTask extends Task {

    public final HandlerHolder owner;
    public final Task2 key;

    public HandlerRegisterTask(HandlerHolder handlerHolder, Task2 task) {
        this.owner = handlerHolder;
        this.key = task;
    }

    @Override
    public final void run() {
        ((HashMap) this.owner.handlers).put(this.key, new WrappedTask(this));
        HandlerHolder.refresh(this.owner);
    }
}
