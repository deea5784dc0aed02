/*
 * Expression node for assignment. compute evaluates the right side once and stores its value under
 * the target's name, then returns that same result, so an assignment can sit inside a larger
 * expression.
 */
package ads.bridge;

// The assignment of a variable (name = value): sets it where it is declared and yields the value.
public final class AssignmentExpression extends Expression {
    public final CounterRef target;
    public final Expression value;

    public AssignmentExpression(CounterRef target, Expression value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        ConditionResult result = this.value.evaluate(context, request);
        // The store happens after evaluation, so a right side such as x + 1 reads the old x before
        // x is overwritten.
        context.assign(result.value, this.target.name);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // super.equals has to reject other classes, since the cast below assumes an
        // AssignmentExpression.
        if (!super.equals(obj)) {
            return false;
        }
        AssignmentExpression other = (AssignmentExpression) obj;
        return this.target.equals(other.target) && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // Combines both parts so that a = b and b = a hash differently.
        return this.target.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.target + " = " + this.value;
    }
}
