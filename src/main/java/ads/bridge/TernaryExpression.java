/*
 * Stores a value into an element, with target and key inherited from IndexExpression and valueExpr
 * as the right-hand side: assign evaluates key, then value, then target, and writes according to
 * the target's type, a JSON object, JSON array, Map, List or Java array. It returns the value's
 * result, so an enclosing expression sees what was assigned.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TernaryExpression extends IndexExpression {
        public final Expression valueExpr;

        public TernaryExpression(Expression arraySrcExpr, Expression indexExpr, Expression valueExpr) {
            super(arraySrcExpr, indexExpr);
            this.valueExpr = valueExpr;
        }

        @Override
        public final ConditionResult assign(ExecutionContext cellCtx, ApiRequest ijkCtx) {
            // Key and value are evaluated before the target, so their side effects happen first,
            // and an exception from either leaves the target unevaluated.
            ConditionResult keyResult = key.evaluate(cellCtx, ijkCtx);
            ConditionResult valueResult = valueExpr.evaluate(cellCtx, ijkCtx);

            try {
                Object objTarget = target.evaluate(cellCtx, ijkCtx).value;
                // A JSONObject needs a String key: the cast throws ClassCastException for a
                // numeric key such as 1.
                if (objTarget instanceof JSONObject) {
                    ((JSONObject) objTarget).put((String) keyResult.value, valueResult.value);
                } else {
                    if (!(objTarget instanceof JSONArray)) {
                        if (objTarget instanceof Map) {
                            ((Map) objTarget).put(keyResult.value, valueResult.value);
                        } else if (objTarget instanceof List) {
                            ((List) objTarget).set(keyResult.asNumber().intValue(), valueResult.value);
                        } else {
                            if (!objTarget.getClass().isArray()) {
                                throw new EvalException(ijkCtx, cellCtx, StringFog.decrypt("", "") + this
                                        + StringFog.decrypt("", "") + objTarget, null);
                            }

                            try {
                                // Array.set throws IllegalArgumentException when the value does
                                // not fit the element type, for example a String into an int
                                // array; that becomes an EvalException naming this expression and
                                // the target.
                                Array.set(objTarget, keyResult.asNumber().intValue(), valueResult.value);
                            } catch (IllegalArgumentException e) {
                                throw new EvalException(ijkCtx, cellCtx, StringFog.decrypt("", "") + this
                                        + StringFog.decrypt("", "") + objTarget, e);
                            }
                        }
                    } else {
                        ((JSONArray) objTarget).put(keyResult.asNumber().intValue(), valueResult.value);
                    }
                }
            } catch (JSONException e) {
                // JSON failures from either JSON branch, such as a non-finite number, become an
                // EvalException naming this expression.
                throw new EvalException(ijkCtx, cellCtx, BridgeHandler.finishMessage("", "",
                        new StringBuilder().append(StringFog.decrypt("", "")).append(this)), e);
            }

            return valueResult;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!super.equals(obj)) {
                return false;
            }

            // Once super.equals accepts obj, the value expressions decide; a null valueExpr equals
            // only another null.
            TernaryExpression other = (TernaryExpression) obj;
            Expression ownValue = valueExpr;
            Expression otherValue = other.valueExpr;
            if (ownValue != null) {
                return ownValue.equals(otherValue);
            }
            return otherValue == null;
        }

        @Override
        public final int hashCode() {
            // Adds valueExpr's hash with the usual multiplier 31, using 0 for null, matching how
            // equals treats a null value.
            return super.hashCode() * 31 + (valueExpr != null ? valueExpr.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return super.toString() + StringFog.decrypt("", "") + valueExpr.toString();
        }
}
