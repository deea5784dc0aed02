/*
 * Evaluates the condition, tests it with asBoolean, and evaluates only the chosen branch, so the
 * other branch's side effects never happen. Equality, hash and text combine the condition and both
 * branches.
 */
package ads.bridge;

// The conditional expression (condition ? whenTrue : whenFalse).
public final class OrExpression extends Expression {
    public final Expression condition;
    public final Expression whenTrue;
    public final Expression whenFalse;

    public OrExpression(Expression condition, Expression whenTrue, Expression whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        // In c ? a-- : b--, only one of the two counters changes, depending on the truth of c.
        return this.condition.evaluate(context, request).asBoolean()
                ? this.whenTrue.evaluate(context, request) : this.whenFalse.evaluate(context, request);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        OrExpression other = (OrExpression) obj;
        return this.condition.equals(other.condition) && this.whenTrue.equals(other.whenTrue)
                && this.whenFalse.equals(other.whenFalse);
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes in order with the multiplier 31, so swapping the branches usually
        // changes the hash.
        return (this.condition.hashCode() * 31 + this.whenTrue.hashCode()) * 31 + this.whenFalse.hashCode();
    }

    @Override
    public final String toString() {
        return this.condition + " ? " + this.whenTrue + " : " + this.whenFalse;
    }
}
