package ads.bridge;

// An expression of two operands and an operator. The subclasses evaluate through compute() or evaluate() and name
// their operator through symbol() or getOperatorSymbol(); each overrides one name of each pair.
// A binary node is equal only to itself: its operator is held by the subclass, so two nodes with the same operands
// may differ, and interning must not merge them.
public abstract class BinaryNode extends Expression {
    public final Expression left;
    public final Expression right;

    public BinaryNode(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public ConditionResult compute(ExecutionContext context, ApiRequest request) {
        return evaluate(context, request);
    }

    public String symbol() {
        return getOperatorSymbol();
    }

    public String getOperatorSymbol() {
        return symbol();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return this.left + " " + symbol() + " " + this.right;
    }
}
