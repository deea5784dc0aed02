/*
 * A task that, each time it runs, delivers a newly created empty ArrayList to the holder's
 * callback.
 */
package ads.bridge;

import java.util.ArrayList;

public final class EmptyListDispatcher extends Task {
	public final TaskHolder holder;

	public EmptyListDispatcher(TaskHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		holder.callback.deliver(new ArrayList());
	}
}
