/*
 * Runs one expression in the given scope and wraps its value as the statement's result. Equality
 * and hashing follow the wrapped expression.
 */
package ads.bridge;

// A statement of one expression (or none, the empty statement ;): it evaluates the expression.
public class ExpressionStatement extends ByteBase {
    public final Expression expression;

    public ExpressionStatement(Expression expression) {
        this.expression = expression;
    }

    @Override
    public ConditionResult execute(ExecutionContext context, ApiRequest request) {
        if (this.expression == null) {
            // The empty statement yields a result holding null, and nothing is evaluated.
            return new ConditionResult(null);
        }
        return new ConditionResult(this.expression.evaluate(context, request).value);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // The cast assumes super.equals has already rejected objects of any other class.
        Expression other = ((ExpressionStatement) obj).expression;
        return this.expression == null ? other == null : this.expression.equals(other);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + (this.expression == null ? 0 : this.expression.hashCode());
    }

    @Override
    public String toString() {
        // The empty statement prints as a lone ";".
        return (this.expression == null ? "" : this.expression.toString()) + ";";
    }
}
