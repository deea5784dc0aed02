/*
 * Represents a loop's break or continue statement. It does nothing but return an empty result
 * carrying a flag that the enclosing block and loop act on.
 */
package ads.bridge;

// break (kind 0) or continue (kind 1): ends the statements of the loop body, and for break the loop.
public final class BreakContinueStatement extends ByteBase {
    public final int kind;

    public BreakContinueStatement(int kind) {
        this.kind = kind;
    }

    @Override
    public final ConditionResult execute(ExecutionContext context, ApiRequest request) {
        ConditionResult result = new ConditionResult(null);
        // Only kind 0 means break; any other kind value is treated as continue.
        if (this.kind == 0) {
            result.isBreak = true;
        } else {
            result.isContinue = true;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && this.kind == ((BreakContinueStatement) obj).kind;
    }

    @Override
    public final int hashCode() {
        // Mixing in the kind keeps break and continue apart, so interning never merges them.
        return BreakContinueStatement.class.hashCode() * 31 + this.kind;
    }

    @Override
    public final String toString() {
        return (this.kind == 0 ? ExpressionParser.KEYWORD_BREAK : ExpressionParser.KEYWORD_CONTINUE) + ";";
    }
}
