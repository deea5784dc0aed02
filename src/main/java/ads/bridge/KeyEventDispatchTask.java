/*
 * Holds the arguments for one AdViewHolder dispatch so it can run later as a Task.
 */
package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventDispatchTask extends Task {
	public final AdViewHolder dispatcher;
	public final JSONObject params;
	public final View targetView;
	public final TouchEvent listener;
	public final KeyEvent.Callback keyCallback;

	public KeyEventDispatchTask(AdViewHolder dispatcher, JSONObject params, View view, TouchEvent listener,
			KeyEvent.Callback keyCallback) {
		this.dispatcher = dispatcher;
		this.params = params;
		this.targetView = view;
		this.listener = listener;
		this.keyCallback = keyCallback;
	}

	@Override
	public final void execute() {
		// All five captured values are forwarded unchanged, in the order given to the constructor.
		dispatcher.dispatch(params, targetView, listener, keyCallback);
	}
}
