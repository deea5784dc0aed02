/*
 * Reads the counter's current value, stores that value minus one back under the counter's name,
 * and returns the value read first. Equality, hash and text depend only on the counter.
 */
package ads.bridge;

// The decrement of a variable (name--): lowers it by one and yields the value it had.
public final class NegatedExpression extends Expression {
    public final CounterRef counter;

    public NegatedExpression(CounterRef counter) {
        this.counter = counter;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        ConditionResult result = this.counter.evaluate(context, request);
        // The value is cut to an int before the subtraction, so a counter holding 2.7 is stored as
        // 1.
        context.assign(result.asNumber().intValue() - 1, this.counter.name);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && this.counter.equals(((NegatedExpression) obj).counter);
    }

    @Override
    public final int hashCode() {
        return NegatedExpression.class.hashCode() * 31 + this.counter.hashCode();
    }

    @Override
    public final String toString() {
        return this.counter.name + "--";
    }
}
