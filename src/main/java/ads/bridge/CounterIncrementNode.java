package ads.bridge;

public final class CounterIncrementNode extends Expression {
    public final CounterRef counter;

    public CounterIncrementNode(CounterRef counter) {
        this.counter = counter;
    }

    @Override
    public final ConditionResult compute(ExecutionContext ec, ApiRequest as) {
        // Get the current counter reference represented by this AST node
        CounterRef cr = this.counter;

        // Evaluate the current counter expression to resolve its current numeric value
        ConditionResult result = cr.evaluate(ec, as);

        // Retrieve the current value and increment it by one
        Number n = result.asNumber();
        int incremented = n.intValue() + 1;

        // Assign the incremented value back to the counter identified by name
        ec.assign(incremented, cr.name);

        // Return the original evaluation result
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!super.equals(obj)) {
            return false;
        } else {
            // Cast to the concrete type for comparison
            CounterIncrementNode that = (CounterIncrementNode) obj;

            // Compare the current counter with the other node's counter
            if (this.counter != null) {
                return this.counter.equals(that.counter);
            } else {
                // If both are null, treat them as equal
                return that.counter == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        return CounterIncrementNode.class.hashCode() * 31 + (this.counter != null ? this.counter.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.counter.name);
        return BridgeHandler.finishString("", "", sb);
    }
}
