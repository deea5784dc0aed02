/*
 * Task that, when run, hands its stored HttpResult to the FunctionContext held inside the host's
 * holder.
 */
package ads.bridge;

import links.ContextHolder;

public final class ActionTask extends Task {
    public final FunctionContext host;
    public final HttpResult result;

    public ActionTask(FunctionContext host, HttpResult result) {
        this.host = host;
        this.result = result;
    }

    /**
     * The host's holder is cast to ContextHolder and its context to FunctionContext, so any other
     * runtime type there throws ClassCastException.
     */
    @Override
    public final void execute() {
        ((FunctionContext) ((ContextHolder) host.holder).context).handleResult(result);
    }
}
