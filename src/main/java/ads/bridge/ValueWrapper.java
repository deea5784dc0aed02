/*
 * Literal expression that holds a constant. compute returns the stored value unchanged, whatever
 * the execution context. equals and hashCode use only the value (after the base check), not kind,
 * so two wrappers with the same value but different kinds compare equal. kind matters only to
 * toString.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class ValueWrapper extends Expression {
    /**
     * Selects the rendering in toString: 1 applies prefix and substitutions, any other value
     * prints plainly.
     */
    public final int kind;
    public final Object value;

    public ValueWrapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final ConditionResult compute(ExecutionContext executionContext, ApiRequest apiRequest) {
        return new ConditionResult(value);
    }

    public final String asString() {
        // String concatenation turns a null value into the text null instead of throwing.
        return this.value + "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        ValueWrapper parameter = (ValueWrapper) obj;
        Object value = this.value;
        Object parameterValue = parameter.value;
        if (value != null) {
            return value.equals(parameterValue);
        }
        return parameterValue == null;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(StringFog.decrypt("", ""));
                // Two ordered replacements are applied to the plain text; the first runs before
                // the second, so its output can be affected by the second.
                sb.append(asString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")));
                return BridgeHandler.buildString("", "", sb);
            default:
                return asString();
        }
    }
}
