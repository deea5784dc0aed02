package links;

// What a function context holds (ads.bridge.FunctionContext's holder): the context that handles the answer to its
// request (ActionTask hands the answer to it).
public class ContextHolder {
    public Object context;
}
