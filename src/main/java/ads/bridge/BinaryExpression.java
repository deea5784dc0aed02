package ads.bridge;

// Arithmetic (0 *, 1 %, 2 -, 3 /): the parser's name for a NumericOperation.
public final class BinaryExpression extends NumericOperation {
    public BinaryExpression(Expression left, Expression right, int operation) {
        super(left, right, operation);
    }
}
