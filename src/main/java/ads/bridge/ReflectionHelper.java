/*
 * Reflection helpers that resolve public methods by name and arguments. findMethod scans a class's
 * public methods for the name, parameter count, static-ness and an argument match.
 * findCachedMethod wraps findMethod with a shared concurrent cache keyed by target, name and
 * runtime argument types. getMethodOrNull resolves by exact parameter classes instead. argsMatch
 * decides compatibility, accepting boxed values for primitive parameters with widening, and
 * isVisibleFrom tests a class against package prefixes.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ReflectionHelper {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String TAG = logTag;
    /**
     * Maps MethodKey to Method and is shared by all threads, so a lookup made by one caller serves
     * later callers with an equal key.
     */
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();

    /**
     * Returns the first fitting public method, inherited ones included, in getMethods order, or
     * null when none fits. That order is unspecified, so when several overloads fit the same
     * arguments the pick is not fixed.
     */
    public static Method findMethod(Class clazz, String methodName, List args, boolean isStatic) {
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.size() && Modifier.isStatic(method.getModifiers()) == isStatic && argsMatch(method.getParameterTypes(), args)) {
                return method;
            }
        }
        return null;
    }

    /**
     * Class.getMethod needs exact parameter classes, so here a boxed class does not match a
     * primitive parameter.
     */
    public static Method getMethodOrNull(Object target, String methodName, ArrayList paramTypes) {
        try {
            Class[] classes = new Class[paramTypes.size()];
            for (int i = 0; i < paramTypes.size(); i++) {
                classes[i] = (Class<?>) paramTypes.get(i);
            }
            // For a Class target, the methods of that class are tried first, then the methods of
            // java.lang.Class itself.
            if (target instanceof Class) {
                try {
                    return ((Class<?>) target).getMethod(methodName, classes);
                } catch (NoSuchMethodException e) {
                    return Class.class.getMethod(methodName, classes);
                }
            }
            return target.getClass().getMethod(methodName, classes);
        } catch (NoSuchMethodException e) {
            StringBuilder builder = new StringBuilder();
            BridgeHandler.appendParts("", "", builder, methodName);
            String message = builder.append(StringFog.decrypt("", "")).append(target).toString();
            ErrorReporter.reportThrowable(logTag, message, e, null);
            return null;
        }
    }

    // Looks up a method matching the runtime types of the arguments, caching the result per target, name and types.
    public static Method findCachedMethod(Object target, String methodName, List args) {
        ArrayList argTypes = new ArrayList<>();
        for (Object arg : args) {
            // Null arguments are keyed as Object, so a null and a plain Object argument share a
            // cache entry.
            if (arg != null) {
                argTypes.add(arg.getClass());
                continue;
            }
            argTypes.add(Object.class);
        }
        MethodKey key = new MethodKey(target, methodName, argTypes);
        ConcurrentHashMap cache = ReflectionHelper.methodCache;
        Method method = (Method) cache.get(key);
        if (method != null) {
            // A cached hit is rechecked against the actual arguments. On a mismatch it is
            // reported, and a fresh lookup follows.
            if (argsMatch(method.getParameterTypes(), args)) {
                return method;
            }
            String message = StringFog.decrypt("", "") + key;
            ErrorReporter.reportThrowable(logTag, message, null, null);
        }
        Method found;
        if (target instanceof Class) {
            found = findMethod((Class) target, methodName, args, true);
            if (found == null) {
                // Class.class.getClass() is Class.class, so this searches the non-static methods
                // of java.lang.Class.
                found = findMethod(Class.class.getClass(), methodName, args, false);
            }
        } else {
            found = findMethod(target.getClass(), methodName, args, false);
        }
        // Misses are not cached, so a failed lookup repeats its full scan on every call.
        if (found != null) {
            cache.put(key, found);
        }
        return found;
    }

    // An empty prefix matches classes in the default package.
    public static boolean isVisibleFrom(Class cls, List prefixes) {
        // A null or empty prefix list lets every class through.
        if (prefixes != null && !prefixes.isEmpty()) {
            Iterator iterator = prefixes.iterator();
            while (iterator.hasNext()) {
                String prefix = (String) iterator.next();
                if (prefix.equals("") && (cls.getPackage() == null || cls.getPackage().getName().equals(""))) {
                    return true;
                }
                if (!prefix.equals("") && cls.getName().startsWith(prefix)) {
                    return true;
                }
            }
            // If no prefix matched, the class still passes when it shares this helper's package,
            // or both have none, unless this helper's own class name starts with a fixed string.
            return !ReflectionHelper.class.getName().startsWith(StringFog.decrypt("", ""))
                    && (ReflectionHelper.class.getPackage() == null && cls.getPackage() == null
                    || ReflectionHelper.class.getPackage() != null && ReflectionHelper.class.getPackage().equals(cls.getPackage()));
        }
        return true;
    }

    // Accepts boxed arguments for primitive parameters, including widening conversions.
    public static boolean argsMatch(Class[] paramTypes, List args) {
        // Assumes args holds at least paramTypes.length entries; findMethod checks the count
        // before calling.
        int i = 0;
        while (i < paramTypes.length) {
            Object arg = args.get(i);
            // A null argument fits any reference type. For a primitive parameter,
            // Object.class.isAssignableFrom fails, so null is rejected.
            if (arg == null) {
                if (!Object.class.isAssignableFrom(paramTypes[i])) {
                    return false;
                }
            }
            if (arg != null) {
                Class paramType = paramTypes[i];
                Class<?> argType = arg.getClass();
                // Each clause pairs a primitive parameter with a boxed argument it accepts. byte
                // accepts Byte; short accepts Short or Byte; int accepts Integer, Short or Byte;
                // long accepts those plus Long; float accepts those plus Float; double accepts
                // those plus Double; boolean accepts Boolean. If any pair matches, the parameter
                // passes; otherwise assignability decides. For example, a long parameter accepts
                // Integer 5, but an int parameter rejects Long 5L.
                if ((!paramType.isAssignableFrom(Byte.TYPE) || !argType.isAssignableFrom(Byte.class)) && (!paramType.isAssignableFrom(Short.TYPE) || !argType.isAssignableFrom(Short.class)) && ((!paramType.isAssignableFrom(Short.TYPE) || !argType.isAssignableFrom(Byte.class)) && (!paramType.isAssignableFrom(Integer.TYPE) || !argType.isAssignableFrom(Integer.class)))) {
                    if ((!paramType.isAssignableFrom(Integer.TYPE) || !argType.isAssignableFrom(Short.class)) && (!paramType.isAssignableFrom(Integer.TYPE) || !argType.isAssignableFrom(Byte.class)) && ((!paramType.isAssignableFrom(Long.TYPE) || !argType.isAssignableFrom(Long.class)) && (!paramType.isAssignableFrom(Long.TYPE) || !argType.isAssignableFrom(Integer.class)))) {
                        if ((!paramType.isAssignableFrom(Long.TYPE) || !argType.isAssignableFrom(Short.class)) && (!paramType.isAssignableFrom(Long.TYPE) || !argType.isAssignableFrom(Byte.class)) && ((!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Float.class)) && (!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Long.class)))) {
                            if ((!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Integer.class)) && (!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Short.class)) && ((!paramType.isAssignableFrom(Float.TYPE) || !argType.isAssignableFrom(Byte.class)) && (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Double.class)))) {
                                if ((!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Float.class)) && (!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Long.class)) && ((!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Integer.class)) && ((!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Short.class)) && ((!paramType.isAssignableFrom(Double.TYPE) || !argType.isAssignableFrom(Byte.class)) && (!paramType.isAssignableFrom(Boolean.TYPE) || !argType.isAssignableFrom(Boolean.class)))))) {
                                    // This also covers reference parameters; for example, a Number
                                    // parameter accepts an Integer.
                                    if (!paramType.isAssignableFrom(argType)) {
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i++;
        }
        return true;
    }
}
