package ads.bridge;

// Another name the native functions use for a CallContext.
public class ExpressionContext extends CallContext {
    public ExpressionContext(Object owner, int kind) {
        super(owner, kind);
    }
}
