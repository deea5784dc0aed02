/*
 * Evaluation, equality and printing of a parenthesised expression all defer to its inner
 * expression.
 */
package ads.bridge;

// An expression in parentheses; it yields the inner expression's value.
public final class ReturnWrapper extends Expression {
    public final Expression inner;

    public ReturnWrapper(Expression inner) {
        this.inner = inner;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        // Goes through the inner node's evaluate entry point, not its compute.
        return this.inner.evaluate(context, request);
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && this.inner.equals(((ReturnWrapper) obj).inner);
    }

    @Override
    public final int hashCode() {
        // Mixing in the class hash keeps (x) apart from x; a class hash h and inner hash 5 give
        // h*31+5.
        return ReturnWrapper.class.hashCode() * 31 + this.inner.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.inner + ")";
    }
}
