/*
 * Resolves the function by name, first through the running scope chain, then through the request's
 * script scope. It then evaluates the arguments and dispatches on the kind of function found.
 * evaluateAll is also used by method calls for their arguments and parameter types. A name that
 * resolves to neither kind of function raises an EvalException.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// A call of a function by name (name(a, b, ...)): a script function held in a variable or declared by the running
// script, or a native function (ResultMapper) held in a variable.
public final class FunctionCall extends Expression {
    public final ArrayList arguments;
    public final String name;

    public FunctionCall(ArrayList arguments, String name) {
        this.arguments = arguments;
        this.name = name;
    }

    /**
     * Arguments are evaluated strictly in list order, so any side effect of an earlier argument is
     * seen by a later one.
     */
    public static ArrayList evaluateAll(ArrayList expressions, ExecutionContext context, ApiRequest request) {
        ArrayList values = new ArrayList(expressions.size());
        for (Object expression : expressions) {
            values.add(((Expression) expression).evaluate(context, request).value);
        }
        return values;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        Object function = context.lookup(this.name);
        // lookup returns null both for an undeclared name and for a variable holding null. Either
        // way, the script scope is tried next.
        if (function == null && request != null) {
            function = request.scope.lookup(this.name);
        }
        // Arguments are evaluated before the kind of function is checked, so their side effects
        // happen even when the call then fails.
        ArrayList values = evaluateAll(this.arguments, context, request);
        if (function instanceof JsFunction) {
            // A script function runs with the caller's scope and that scope's top scope.
            return ((JsFunction) function).invoke(context, context.root, request, values);
        } else if (function instanceof ResultMapper) {
            // A native function gets a fresh context whose owner is this call and whose kind is 0.
            CallContext callContext = new CallContext(this, 0);
            callContext.request = request;
            return new ConditionResult(((ResultMapper) function).extract(values, callContext));
        }
        throw new EvalException(request, context, StringFog.decrypt("", "") + this.name, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        FunctionCall other = (FunctionCall) obj;
        return this.name.equals(other.name) && this.arguments.equals(other.arguments);
    }

    @Override
    public final int hashCode() {
        // Combines the name and argument hashes, so this stays consistent with equals.
        return this.name.hashCode() * 31 + this.arguments.hashCode();
    }

    @Override
    public final String toString() {
        return this.name + "(" + TextUtils.join(", ", this.arguments) + ")";
    }
}
