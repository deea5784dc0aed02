/*
 * When run, it creates the holder's ActivityLifecycleHandler only if none exists yet and then
 * posts a StartTask to the holder's Handler. Once the callback is set, later runs do nothing.
 */
package ads.bridge;

import android.os.Handler;

public final class HandlerPostTask extends Task {
	public final HandlerHolder owner;

	public HandlerPostTask(HandlerHolder owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		HandlerHolder handlerHolder = this.owner;
		if ((ActivityLifecycleHandler) handlerHolder.callback == null) {
			handlerHolder.callback = new ActivityLifecycleHandler(this, 2);
			((Handler) handlerHolder.handler).post(new StartTask(this));
		}
	}
}
