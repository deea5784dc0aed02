package ads.bridge;

// An addition or text join (0), a logical and (1) or a logical or (2): the parser's name for a BinaryOperatorNode.
public final class ShiftExpression extends BinaryOperatorNode {
    public ShiftExpression(Expression left, Expression right, int operator) {
        super(left, right, operator);
    }
}
