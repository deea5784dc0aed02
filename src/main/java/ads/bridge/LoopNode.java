/*
 * Node of the executable tree holding an optional init expression, a condition, an optional update
 * expression and a body. doExecute runs init once, then repeats condition, body and update until
 * the condition is false, the body breaks or the body returns. equals and hashCode cover all four
 * parts, with two nulls counting as equal. toString rebuilds text from the parts with fixed
 * separator strings.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LoopNode extends ByteBase {
    public final Expression init;
    public final Expression condition;
    public final Expression update;
    public final ByteBase body;

    public LoopNode(Expression init, Expression condition, Expression update, ByteBase body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    /**
     * Size comes from the body alone; init, condition and update add nothing.
     */
    @Override
    public final int getSize() {
        return this.body.getSize();
    }

    /**
     * The loop node reports zero cost for any context.
     */
    @Override
    public final int getCost(ExecutionContext ec) {
        return 0;
    }

    @Override
    public final ConditionResult doExecute(ExecutionContext ctx, ApiRequest api) {
        if (this.init != null) {
            this.init.evaluate(ctx, api);
        }

        // The loop exits only through one of the three returns below.
        while (true) {
            // condition has no null check, unlike init and update, so a node without a condition
            // cannot execute.
            ConditionResult cond = this.condition.evaluate(ctx, api);
            if (!cond.isTrue()) {
                return new ConditionResult(null);
            }

            ConditionResult br = this.body.execute(ctx, api);
            // A break ends the loop with an empty result, so the break signal stops here and does
            // not reach enclosing nodes.
            if (br.isBreak) {
                return new ConditionResult(null);
            }

            // A return result is passed up unchanged, so enclosing nodes still see the return.
            if (br.isReturn) {
                return br;
            }

            // update runs only after a body that neither breaks nor returns. With three true
            // condition checks, for example, update runs three times, and the fourth check, which
            // is false, exits.
            if (this.update != null) {
                this.update.evaluate(ctx, api);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!super.equals(obj)) {
            return false;
        } else {
            LoopNode that = (LoopNode) obj;
            if (this.init != null) {
                if (!this.init.equals(that.init)) {
                    return false;
                }
            } else if (that.init != null) {
                return false;
            }

            if (this.condition != null) {
                if (!this.condition.equals(that.condition)) {
                    return false;
                }
            } else if (that.condition != null) {
                return false;
            }

            if (this.update != null) {
                if (!this.update.equals(that.update)) {
                    return false;
                }
            } else if (that.update != null) {
                return false;
            }

            if (this.body != null) {
                return this.body.equals(that.body);
            }
            return that.body == null;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result times 31 plus its hash, with null counting as 0.
        int result = 0;
        result = 31 * result + (this.init != null ? this.init.hashCode() : 0);
        result = 31 * result + (this.condition != null ? this.condition.hashCode() : 0);
        result = 31 * result + (this.update != null ? this.update.hashCode() : 0);
        result = 31 * result + (this.body != null ? this.body.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        // init and update are left out when null. condition and body are always appended, so a
        // null condition or body shows as "null".
        if (this.init != null) {
            sb.append(this.init);
        }

        sb.append(StringFog.decrypt("", ""));
        sb.append(this.condition);
        sb.append(StringFog.decrypt("", ""));
        if (this.update != null) {
            sb.append(this.update);
        }

        sb.append(StringFog.decrypt("", ""));
        sb.append(this.body);
        return sb.toString();
    }
}
