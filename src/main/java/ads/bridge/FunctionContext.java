package ads.bridge;

import java.util.ArrayList;

// A call context that is also an element parser for its owner: with an ExpressionParser as owner it parses one
// parameter type of a method call (target.name<types>(...)) as an expression.
public final class FunctionContext extends CallContext implements ElementParser {
    // what the context holds (a links.ContextHolder): the context the answer to its request goes to (ActionTask)
    public Object holder;

    public FunctionContext(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    public final Object parse(ArrayList tokens) {
        return ((ExpressionParser) this.owner).parseConditional(tokens);
    }

    // With a callback as owner: hands it the answer to one of the SDK's HTTP requests, as loaded when the request
    // succeeded, else as failed with the answer's code and message
    public final void handleResult(HttpResult result) {
        EventCallback callback = (EventCallback) this.owner;
        if (result != null && result.isSuccess()) {
            callback.onLoaded(result);
        } else {
            callback.onFailed(result, result != null ? result.code + " " + result.message : null);
        }
    }
}
