/*
 * Builds a new JSON object on each evaluation. Each property's expression is evaluated in the same
 * context, and its raw value is stored under the property name in the map's iteration order rather
 * than source order. Equality and hash rest on the property map alone.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// An object literal ({name: value, ...}); it yields a JSON object of the properties' values.
public final class ObjectLiteral extends Expression {
    public final HashMap properties;

    public ObjectLiteral(HashMap properties) {
        this.properties = properties;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        JSONObject json = new JSONObject();
        Iterator iterator = this.properties.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry property = (Map.Entry) iterator.next();
            try {
                json.put((String) property.getKey(), ((Expression) property.getValue()).evaluate(context, request).value);
            } catch (JSONException error) {
                // JSONObject.put rejects a non-finite number such as NaN. That failure becomes an
                // evaluation error carrying the request, the context, the property name and the
                // whole literal.
                throw new EvalException(request, context,
                        StringFog.decrypt("", "") + property.getKey() + StringFog.decrypt("", "") + this, error);
            }
        }
        return new ConditionResult(json);
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && this.properties.equals(((ObjectLiteral) obj).properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return this.properties.toString();
    }
}
