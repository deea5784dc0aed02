/*
 * Reads a named member from the value of a target expression. An ApiRequest target is looked up by
 * name in its scope and yields a JsFunction, or null when the name is null. Any other value has
 * its declared field read by reflection, and access or lookup failures become an EvalException
 * that names this expression. Equality and hashing add target and fieldName to the class check in
 * Expression.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FieldReadExpression extends Expression {

    public final Expression target;

    public final String fieldName;

    public FieldReadExpression(Expression target, String fieldName) {
        this.target = target;
        this.fieldName = fieldName;
    }

    @Override
    public final ConditionResult compute(ExecutionContext executionContext, ApiRequest apiRequest) {
        // The target is fully evaluated first, so nested expressions are unwrapped before the
        // member is read.
        Object targetValue = this.target.evaluate(executionContext, apiRequest).value;
        String name = this.fieldName;
        if (targetValue instanceof ApiRequest) {
            JsFunction jsFunction = name != null ? ((ApiRequest) targetValue).scope.lookup(name) : null;
            return new ConditionResult(jsFunction);
        }
        // Plain objects are read through reflection
        try {
            // getDeclaredField sees only fields declared on the value's own class, not inherited
            // ones. A null target value or null name throws NullPointerException, which this catch
            // does not handle.
            return new ConditionResult(targetValue.getClass().getDeclaredField(name).get(targetValue));
        } catch (IllegalAccessException | NoSuchFieldException e) {
            throw new EvalException(apiRequest, executionContext, ErrorLogger.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this)), e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The cast cannot fail because super.equals has already checked that both objects share a
        // class.
        FieldReadExpression fieldReadExpression = (FieldReadExpression) obj;
        Expression expression = this.target;
        if (expression != null ? !expression.equals(fieldReadExpression.target) : fieldReadExpression.target != null) {
            return false;
        }
        String name = this.fieldName;
        if (name != null) {
            if (name.equals(fieldReadExpression.fieldName)) {
                isEqual = true;
            }
        } else if (fieldReadExpression.fieldName == null) {
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        Expression expression = this.target;
        int nameHash = 0;
        // The hash is 31 times the target hash plus the name hash, each 0 when null. A target hash
        // of 2 and a name hash of 5 give 67.
        int hashCode = (expression != null ? expression.hashCode() : 0) * 31;
        String name = this.fieldName;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return hashCode + nameHash;
    }

    @Override
    public final String toString() {
        // Rendering needs a non-null target, or it throws NullPointerException.
        return this.target.toString() + StringFog.decrypt("", "") + this.fieldName;
    }
}
