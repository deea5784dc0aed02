package ads.bridge;

// The return statement: the parser's name for a VariableDeclaration.
public final class ResultStatement extends VariableDeclaration {
    public ResultStatement(Expression expression) {
        super(expression);
    }
}
