/*
 * An expression that negates the boolean outcome of another expression, with equality and hashing
 * based on the wrapped expression.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class UnaryExpression extends Expression {
    public final Expression condition;

    public UnaryExpression(Expression expression) {
        this.condition = expression;
    }

    @Override
    public final ConditionResult compute(ExecutionContext executionContext, ApiRequest apiRequest) {
        // evaluate runs the inner expression, and its value is inverted and wrapped in a new
        // ConditionResult, so a true inner result yields false.
        return new ConditionResult(!this.condition.evaluate(executionContext, apiRequest).value());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only when Expression.equals accepts obj is it cast and the wrapped conditions compared,
        // with two nulls counting as equal.
        if (super.equals(obj)) {
            UnaryExpression unaryExpression = (UnaryExpression) obj;
            Expression expression = this.condition;
            Expression expression2 = unaryExpression.condition;
            return expression != null ? expression.equals(expression2) : expression2 == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The class hash is mixed in, so the result depends on the type as well as the condition;
        // a null condition adds 0.
        return (UnaryExpression.class.hashCode() * 31) + (this.condition != null ? this.condition.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.condition;
    }
}
