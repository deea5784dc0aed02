/*
 * Evaluates target[key] against whatever container the target yields and wraps the element in a
 * ConditionResult. compute always goes through assign, so a subclass changes evaluation by
 * overriding assign alone. equals and hashCode compare the two subexpressions.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// An element access (target[key]) of a JSON object or array, a map, a list or an array. It evaluates through
// assign(): here that reads the element; an element assignment (TernaryExpression) overrides it to store one.
public class IndexExpression extends Expression {
    public final Expression target;
    public final Expression key;

    public IndexExpression(Expression target, Expression key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        return assign(context, request);
    }

    public ConditionResult assign(ExecutionContext context, ApiRequest request) {
        // The target is evaluated before the key, so any side effect of the target happens first.
        Object container = this.target.evaluate(context, request).value;
        ConditionResult keyResult = this.key.evaluate(context, request);
        if (container instanceof JSONObject) {
            // The key is turned into a string, so an Integer 3 reads the entry "3", while a Double
            // 3.0 reads "3.0". A missing entry gives a null result, not an error.
            return new ConditionResult(((JSONObject) container).opt(String.valueOf(keyResult.value)));
        } else if (container instanceof JSONArray) {
            // opt gives null for an out-of-range index, while the List and array branches below
            // throw for the same index.
            return new ConditionResult(((JSONArray) container).opt(keyResult.asNumber().intValue()));
        } else if (container instanceof Map) {
            return new ConditionResult(((Map) container).get(keyResult.value));
        } else if (container instanceof List) {
            return new ConditionResult(((List) container).get(keyResult.asNumber().intValue()));
        } else if (container instanceof Object[]) {
            return new ConditionResult(((Object[]) container)[keyResult.asNumber().intValue()]);
        }
        // Any other container, null included, ends evaluation with an EvalException that names the
        // container and this expression.
        throw new EvalException(request, context,
                StringFog.decrypt("", "") + container + StringFog.decrypt("", "") + this, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        IndexExpression other = (IndexExpression) obj;
        return this.target.equals(other.target) && this.key.equals(other.key);
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 times the target's hash plus the key's hash, covering the same
        // two fields that equals compares.
        return this.target.hashCode() * 31 + this.key.hashCode();
    }

    @Override
    public String toString() {
        return this.target + "[" + this.key + "]";
    }
}
