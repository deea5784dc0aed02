/*
 * Task that, when executed, calls the listener's JsFunction with the listener's execution state,
 * that state's root, the listener's callback request and the stored items. The listener's fields
 * are read at execute time rather than at construction, so any reassignment in between is seen.
 */
package ads.bridge;

import java.util.ArrayList;

public final class DispatchTask extends Task {
    public final LayoutChangeListener source;
    public final ArrayList items;

    public DispatchTask(LayoutChangeListener source, ArrayList items) {
        this.source = source;
        this.items = items;
    }

    @Override
    public final void execute() {
        LayoutChangeListener listener = this.source;
        JsFunction tracker = listener.tracker;
        ExecutionContext state = listener.state;
        ApiRequest callback = listener.callback;
        tracker.call(state, state.root, callback, items);
    }
}
