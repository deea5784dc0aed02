package ads.bridge;

// The parser's name for an element access, IndexExpression.
public final class ShortConditionalExpression extends IndexExpression {
    public ShortConditionalExpression(Expression target, Expression key) {
        super(target, key);
    }
}
