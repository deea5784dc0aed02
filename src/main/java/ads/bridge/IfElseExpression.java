/*
 * A conditional node of the expression tree, with a condition, a then branch and an optional else
 * branch, tagged with a byte passed to ByteTagged. Evaluation runs the condition and then exactly
 * one branch. Taking the else branch records the node in the context's pending set, which
 * countForRecursion checks later. count and countForRecursion derive numbers from the branches'
 * own counts, and toString rebuilds the text, indenting the else by the inherited typeCode.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class IfElseExpression extends ByteTagged {
    public final Expression condition;
    public final ByteBase thenPart;
    public final ByteBase elsePart;

    /**
     * thenBranch must not be null, because count, countForRecursion and evaluateInner call it
     * without a check. elseBranch may be null.
     */
    public IfElseExpression(Expression expression, ByteBase thenBranch, ByteBase elseBranch, byte b) {
        super(b);
        this.condition = expression;
        this.thenPart = thenBranch;
        this.elsePart = elseBranch;
    }

    @Override  // ads.bridge.ByteTagged
    public final int count() {
        ByteBase thenBranch = this.thenPart;
        int i = thenBranch.count();
        ByteBase elseBranch = this.elsePart;
        if (elseBranch != null) {
            i += elseBranch.count();
            // With an else, the two branch counts are summed, less one when the then branch is a
            // BlockStatement. For example, a block count of 3 plus an else count of 2 gives 4.
            // Without an else, the then count is returned unchanged, even for a block.
            return thenBranch instanceof BlockStatement ? i - 1 : i;
        }
        return i;
    }

    @Override  // ads.bridge.ByteTagged
    public final int countForRecursion(ExecutionContext context) {
        if (context.pending.contains(this)) {
            ByteBase thenBranch = this.thenPart;
            int i = thenBranch.count();
            return thenBranch instanceof BlockStatement ? i - 1 : i;
        }
        return 0;
    }

    @Override  // ads.bridge.ByteTagged
    public final ConditionResult evaluateInner(ExecutionContext context, ApiRequest request) {
        ByteBase elseBranch = this.elsePart;
        // The condition's result counts as true or false through its count() method.
        if (this.condition.evaluate(context, request).count()) {
            return this.thenPart.evaluate(context, request);
        }
        if (elseBranch != null) {
            // The node is recorded before the else branch runs. The then path, and a false
            // condition with no else, never record it.
            context.pending.add(this);
            return elseBranch.evaluate(context, request);
        }
        // A false condition with no else yields a result wrapping Boolean.FALSE.
        return new ConditionResult(Boolean.FALSE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The cast below relies on super.equals having accepted other.
        if (!super.equals(other)) {
            return false;
        }
        IfElseExpression that = (IfElseExpression) other;
        Expression condition = this.condition;
        if (condition == null ? that.condition != null : !condition.equals(that.condition)) {
            return false;
        }
        ByteBase thenBranch = this.thenPart;
        if (thenBranch == null ? that.thenPart != null : !thenBranch.equals(that.thenPart)) {
            return false;
        }
        ByteBase elseBranch = this.elsePart;
        return elseBranch == null ? that.elsePart == null : elseBranch.equals(that.elsePart);
    }

    @Override
    public final int hashCode() {
        Expression condition = this.condition;
        // A 31-based hash over the condition, then branch and else branch, with null counted as 0.
        // The superclass tag is not mixed in.
        int hash = (condition == null ? 0 : condition.hashCode()) * 0x1F;
        ByteBase thenBranch = this.thenPart;
        int hash2 = (hash + (thenBranch == null ? 0 : thenBranch.hashCode())) * 0x1F;
        ByteBase elseBranch = this.elsePart;
        return hash2 + (elseBranch == null ? 0 : elseBranch.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(this.condition);
        builder.append(StringFog.decrypt("", ""));
        ByteBase thenBranch = this.thenPart;
        builder.append(thenBranch);
        ByteBase elseBranch = this.elsePart;
        if (elseBranch != null) {
            // A block then branch is followed by one space. Any other branch puts the else text on
            // a new line, indented two spaces per typeCode level, so typeCode 2 gives four spaces.
            if (thenBranch instanceof BlockStatement) {
                builder.append(" ");
            }
            else {
                builder.append("\n");
                for (int i = 0; i < this.typeCode; ++i) {
                    builder.append("  ");
                }
            }
            builder.append(StringFog.decrypt("", ""));
            builder.append(elseBranch);
        }
        return builder.toString();
    }
}
