package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

// A statement of a script. It evaluates itself in a scope, and it tells how many lines it spans (one unless it says
// otherwise) and how many of them lie before the part now running (a taken else or catch branch), which place an
// error on its line. The statement classes give each of these three operations one of several names; ByteBase
// answers every name of an operation with the method the statement's class overrides, found once per class.
public abstract class ByteBase {
    public static final String[] SIZE_NAMES = {"size", "getSize", "count", "getLine"};
    public static final String[] OFFSET_NAMES = {"offset", "getCost", "countForRecursion", "countValues"};
    public static final String[] EVALUATE_NAMES = {"evaluate", "execute", "doExecute", "evaluateNode", "evaluateInner"};
    static final ConcurrentHashMap OVERRIDES = new ConcurrentHashMap();

    // The names of the three operations the class overrides, null where it overrides none
    static String[] overrides(Class type) {
        String[] names = (String[]) OVERRIDES.get(type);
        if (names == null) {
            names = new String[]{
                    overridden(type, SIZE_NAMES),
                    overridden(type, OFFSET_NAMES, ExecutionContext.class),
                    overridden(type, EVALUATE_NAMES, ExecutionContext.class, ApiRequest.class)};
            OVERRIDES.put(type, names);
        }
        return names;
    }

    static String overridden(Class type, String[] names, Class... parameters) {
        for (String name : names) {
            try {
                Method method = type.getMethod(name, parameters);
                if (method.getDeclaringClass() != ByteBase.class) {
                    return name;
                }
            } catch (NoSuchMethodException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
        return null;
    }

    final int lines() {
        String name = overrides(getClass())[0];
        if (name == null) {
            return 1;
        }
        switch (name) {
            case "size":
                return size();
            case "getSize":
                return getSize();
            case "count":
                return count();
            default:
                return getLine();
        }
    }

    final int linesBefore(ExecutionContext context) {
        String name = overrides(getClass())[1];
        if (name == null) {
            return 0;
        }
        switch (name) {
            case "offset":
                return offset(context);
            case "getCost":
                return getCost(context);
            case "countForRecursion":
                return countForRecursion(context);
            default:
                return countValues(context);
        }
    }

    final ConditionResult run(ExecutionContext context, ApiRequest request) {
        String name = overrides(getClass())[2];
        if (name == null) {
            throw new UnsupportedOperationException(getClass().getName() + StringFog.decrypt("", ""));
        }
        switch (name) {
            case "evaluate":
                return evaluate(context, request);
            case "execute":
                return execute(context, request);
            case "doExecute":
                return doExecute(context, request);
            case "evaluateNode":
                return evaluateNode(context, request);
            default:
                return evaluateInner(context, request);
        }
    }

    public int size() {
        return lines();
    }

    public int getSize() {
        return lines();
    }

    public int count() {
        return lines();
    }

    public int getLine() {
        return lines();
    }

    public int offset(ExecutionContext context) {
        return linesBefore(context);
    }

    public int getCost(ExecutionContext context) {
        return linesBefore(context);
    }

    public int countForRecursion(ExecutionContext context) {
        return linesBefore(context);
    }

    public int countValues(ExecutionContext context) {
        return linesBefore(context);
    }

    public ConditionResult evaluate(ExecutionContext context, ApiRequest request) {
        return run(context, request);
    }

    public ConditionResult execute(ExecutionContext context, ApiRequest request) {
        return run(context, request);
    }

    public ConditionResult doExecute(ExecutionContext context, ApiRequest request) {
        return run(context, request);
    }

    public ConditionResult evaluateNode(ExecutionContext context, ApiRequest request) {
        return run(context, request);
    }

    public ConditionResult evaluateInner(ExecutionContext context, ApiRequest request) {
        return run(context, request);
    }

    // Statements of one class are equal when their parts are; the subclasses compare the parts
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && getClass() == obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
