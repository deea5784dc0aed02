package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// A name in a script: a variable of the scope, else a function of the running script; the super keyword names the
// running script itself, whose functions are read as its fields.
public class CounterRef extends Expression {
    public final String name;

    public CounterRef(String name) {
        this.name = name;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        ExecutionContext holder = context.find(this.name);
        if (holder != null) {
            return new ConditionResult(holder.vars.get(this.name));
        }
        if (request != null) {
            if (this.name.equals(ExpressionParser.KEYWORD_SUPER)) {
                return new ConditionResult(request);
            }
            JsFunction function = request.scope.lookup(this.name);
            if (function != null) {
                return new ConditionResult(function);
            }
        }
        throw new EvalException(request, context, StringFog.decrypt("", "") + this.name, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CounterRef && this.name.equals(((CounterRef) obj).name));
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
