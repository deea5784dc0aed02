/*
 * Evaluates the target first, then the arguments, and chooses one of three paths by the kind of
 * receiver. A bridge object handles the call itself. Another running script runs its own declared
 * function. Any other value has its method found and invoked by reflection. A null receiver, a
 * function not found on a script, or a method not found raises an EvalException. An error thrown
 * during the reflective call becomes a ScriptEvaluationException.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

// A method call on a value (target.name(a, b, ...)): on a bridge object (AdMessageHandler) it is handled by the
// bridge; on a running script it calls that script's function; on any other object, or on a class for a static
// method, the method is found by reflection, by the given parameter types (target.name<types>(...)) when there are.
public final class FunctionDeclaration extends Expression {
    public final Expression target;
    public final String name;
    public final ArrayList parameterTypes;
    public final ArrayList arguments;

    public FunctionDeclaration(Expression target, String name, ArrayList parameterTypes, ArrayList arguments) {
        this.target = target;
        this.name = name;
        this.parameterTypes = parameterTypes;
        this.arguments = arguments;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        // Because the target is evaluated before the arguments, side effects in the target
        // expression happen first.
        Object receiver = this.target.evaluate(context, request).value;
        ArrayList values = FunctionCall.evaluateAll(this.arguments, context, request);
        if (receiver instanceof AdMessageHandler) {
            CallContext callContext = new CallContext(this, 0);
            callContext.request = request;
            callContext.receiver = receiver;
            // The bridge gets the caller's request, the method name, the evaluated arguments and
            // the caller's scope, plus a context recording this call and its receiver.
            return new ConditionResult(((AdMessageHandler) receiver).handle(request, this.name, values, callContext, context));
        } else if (receiver instanceof ApiRequest) {
            ApiRequest script = (ApiRequest) receiver;
            // The lookup is only in the other script's declared functions, and its variables are
            // not searched.
            JsFunction function = script.scope.lookup(this.name);
            if (function == null) {
                throw new EvalException(request, context,
                        StringFog.decrypt("", "") + this.name + StringFog.decrypt("", "") + script.getName(), null);
            }
            // The function runs in the other script's own context and top scope, with that script
            // as the request, so it does not see the caller's variables.
            return function.invoke(script.context, script.context.root, script, values);
        } else if (receiver == null) {
            throw new EvalException(request, context,
                    StringFog.decrypt("", "") + this.name + StringFog.decrypt("", "") + this, null);
        }
        // Explicit types are expressions evaluated to values and handed to getMethodOrNull.
        // Without them, findCachedMethod picks the method from the argument values.
        Method method = this.parameterTypes != null
                ? ReflectionHelper.getMethodOrNull(receiver, this.name,
                        FunctionCall.evaluateAll(this.parameterTypes, context, request))
                : ReflectionHelper.findCachedMethod(receiver, this.name, values);
        if (method == null) {
            throw new EvalException(request, context,
                    StringFog.decrypt("", "") + this.name + StringFog.decrypt("", "") + this, null);
        }
        try {
            // A static method is invoked with a null instance, so a class object as receiver can
            // reach its static methods.
            return new ConditionResult(method.invoke(Modifier.isStatic(method.getModifiers()) ? null : receiver,
                    values.toArray()));
        } catch (Exception error) {
            // This also catches exceptions thrown inside the invoked method, which reflection
            // wraps, as well as access or argument errors. The position is the request's, or -1
            // with no request.
            throw new ScriptEvaluationException(request, request != null ? request.position : -1,
                    StringFog.decrypt("", "") + this.name + StringFog.decrypt("", "") + this, error);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        FunctionDeclaration other = (FunctionDeclaration) obj;
        return this.target.equals(other.target) && this.name.equals(other.name)
                && (this.parameterTypes == null ? other.parameterTypes == null : this.parameterTypes.equals(other.parameterTypes))
                && this.arguments.equals(other.arguments);
    }

    @Override
    public final int hashCode() {
        // parameterTypes is left out of the hash. Calls that differ only in types hash alike but
        // are still told apart by equals, which keeps the two consistent.
        return (this.target.hashCode() * 31 + this.name.hashCode()) * 31 + this.arguments.hashCode();
    }

    @Override
    public final String toString() {
        // For a target x, name f, types [int] and arguments [1], this prints "x.f<int>(1)". The
        // angle brackets appear only when types were given.
        return this.target + "." + this.name
                + (this.parameterTypes != null ? "<" + TextUtils.join(", ", this.parameterTypes) + ">" : "")
                + "(" + TextUtils.join(", ", this.arguments) + ")";
    }
}
