/*
 * A single shared node, since the constructor is private: compute ignores its context and request
 * and wraps null in a new result each call.
 */
package ads.bridge;

// The null keyword: an expression that yields null.
public final class EmptyStatement extends Expression {
    public static final EmptyStatement INSTANCE = new EmptyStatement();

    private EmptyStatement() {
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        return new ConditionResult(null);
    }

    @Override
    public final String toString() {
        return ExpressionParser.KEYWORD_NULL;
    }
}
