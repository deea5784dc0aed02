package ads.bridge;

import java.util.List;

// A script function as a task (BridgeArgs makes one where a script passes a function for a task): running it calls
// the function with the given arguments in the scope it was passed from.
public class JsFunctionTask extends Task {
    public final List args;
    public final JsFunction function;
    public final ExecutionContext context;
    public final ApiRequest request;

    public JsFunctionTask(List args, JsFunction function, ExecutionContext context, ApiRequest request) {
        this.args = args;
        this.function = function;
        this.context = context;
        this.request = request;
    }

    @Override
    public final void execute() {
        this.function.invoke(this.context, this.context.root, this.request, this.args);
    }
}
