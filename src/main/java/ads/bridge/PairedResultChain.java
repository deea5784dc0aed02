/*
 * Loop statement node that pairs a condition Expression with a body ByteBase. The body runs again
 * and again while the condition evaluates true. Its line number comes from the body, and
 * countValues reports zero. A break stops the loop and a return result is handed back unchanged.
 * Any other result simply continues to the next condition check. equals and hashCode compare both
 * parts with null-aware checks.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PairedResultChain extends ByteBase {

    public final ByteBase second;
    public final Expression first;

    public PairedResultChain(Expression expression, ByteBase body) {
        this.first = expression;
        this.second = body;
    }

    @Override
    public final int getLine() {
        return this.second.getLine();
    }

    @Override
    public final int countValues(ExecutionContext context) {
        return 0;
    }

    // Runs the body while the condition holds; a break ends the loop, a return is passed up.
    @Override
    public final ConditionResult doExecute(ExecutionContext executionContext, ApiRequest apiRequest) {
        while (this.first.evaluate(executionContext, apiRequest).isTrue()) {
            ConditionResult result = this.second.execute(executionContext, apiRequest);
            if (result.isBreak) {
                break;
            }

            if (result.isReturn) {
                return result;
            }
        }

        // Reached when the condition turns false and after a break, so both paths end with the
        // same fresh result built from null.
        return new ConditionResult(null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!super.equals(object)) {
            return false;
        }

        // This cast relies on super.equals having rejected objects of other classes.
        PairedResultChain other = (PairedResultChain) object;
        Expression expression = this.first;
        if (expression != null ? !expression.equals(other.first) : other.first != null) {
            return false;
        }

        ByteBase body = this.second;
        ByteBase otherBody = other.second;
        if (body != null) {
            return body.equals(otherBody);
        }

        return otherBody == null;
    }

    @Override
    public final int hashCode() {
        Expression expression = this.first;
        int bodyHash = 0;

        // Example: a condition hash of 2 and a body hash of 5 give 2*31+5 = 67. A null part counts
        // as 0.
        int firstHash = (expression != null ? expression.hashCode() : 0) * 31;
        ByteBase body = this.second;
        if (body != null) {
            bodyHash = body.hashCode();
        }

        return firstHash + bodyHash;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.first + StringFog.decrypt("", "")
                + this.second;
    }
}
