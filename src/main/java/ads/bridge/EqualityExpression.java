package ads.bridge;

// An equality test (0 !=, 1 ==): the parser's name for a ComparisonOperator2.
public final class EqualityExpression extends ComparisonOperator2 {
    public EqualityExpression(Expression left, Expression right, int mode) {
        super(left, right, mode);
    }
}
