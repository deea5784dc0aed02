/*
 * Base of the expression tree. Subclasses implement compute, while callers use evaluate or
 * resolve, which unwrap results that are themselves expressions. equals and hashCode here depend
 * only on the runtime class, so subclasses call super.equals for the class check and then compare
 * their own fields. joinValues renders an argument array as text, with separators between items
 * and delimiters around strings.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Expression {
    public abstract ConditionResult compute(ExecutionContext executionContext, ApiRequest apiRequest);

    // Computes the result and keeps evaluating while it yields another expression
    public ConditionResult evaluate(ExecutionContext executionContext, ApiRequest apiRequest) {
        ConditionResult result = compute(executionContext, apiRequest);
        if (result != null) {
            Object value = result.value;
            if (value instanceof Expression) {
                // Unwraps chains: if A computes to B and B computes to 5, evaluate on A returns
                // B's result holding 5. A null result is returned as is.
                return ((Expression) value).evaluate(executionContext, apiRequest);
            }
        }
        return result;
    }

    // The value of the expression, as the comparison nodes call it
    public final ConditionResult resolve(ExecutionContext executionContext, ApiRequest apiRequest) {
        return evaluate(executionContext, apiRequest);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Any two instances of the same class are equal at this level.
        return true;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public static String joinValues(Object[] values) {
        StringBuilder sb = new StringBuilder();
        int length = values.length;
        boolean first = true;
        int i = 0;
        while (i < length) {
            Object value = values[i];
            if (!first) {
                // A separator precedes every element but the first. Strings get delimiter text on
                // both sides, other values use toString, and a null element appends "null". An
                // empty array gives "".
                sb.append(StringFog.decrypt("", ""));
            }
            if (value instanceof String) {
                sb.append(StringFog.decrypt("", ""));
                sb.append(value);
                sb.append(StringFog.decrypt("", ""));
            } else {
                sb.append(value);
            }
            i++;
            first = false;
        }
        return sb.toString();
    }
}
