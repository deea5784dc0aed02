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
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();

    public static Method findMethod(Class clazz, String str, List list, boolean z) {
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(str) && method.getParameterTypes().length == list.size() && Modifier.isStatic(method.getModifiers()) == z && argsMatch(method.getParameterTypes(), list)) {
                return method;
            }
        }
        return null;
    }

    public static Method getMethodOrNull(Object target, String methodName, ArrayList paramTypes) {
        try {
            Class[] classes = new Class[paramTypes.size()];
            for (int i = 0; i < paramTypes.size(); i++) {
                classes[i] = (Class<?>) paramTypes.get(i);
            }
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
                found = findMethod(Class.class.getClass(), methodName, args, false);
            }
        } else {
            found = findMethod(target.getClass(), methodName, args, false);
        }
        if (found != null) {
            cache.put(key, found);
        }
        return found;
    }

    // An empty prefix matches classes in the default package.
    public static boolean isVisibleFrom(Class cls, List list) {
        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String prefix = (String) iterator.next();
                if (prefix.equals("") && (cls.getPackage() == null || cls.getPackage().getName().equals(""))) {
                    return true;
                }
                if (!prefix.equals("") && cls.getName().startsWith(prefix)) {
                    return true;
                }
            }
            return !ReflectionHelper.class.getName().startsWith(StringFog.decrypt("", ""))
                    && (ReflectionHelper.class.getPackage() == null && cls.getPackage() == null
                    || ReflectionHelper.class.getPackage() != null && ReflectionHelper.class.getPackage().equals(cls.getPackage()));
        }
        return true;
    }

    // Accepts boxed arguments for primitive parameters, including widening conversions.
    public static boolean argsMatch(Class[] args, List list) {
        int i = 0;
        while (i < args.length) {
            Object obj = list.get(i);
            if (obj == null) {
                if (!Object.class.isAssignableFrom(args[i])) {
                    return false;
                }
            }
            if (obj != null) {
                Class cls = args[i];
                Class<?> cls2 = obj.getClass();
                if ((!cls.isAssignableFrom(Byte.TYPE) || !cls2.isAssignableFrom(Byte.class)) && (!cls.isAssignableFrom(Short.TYPE) || !cls2.isAssignableFrom(Short.class)) && ((!cls.isAssignableFrom(Short.TYPE) || !cls2.isAssignableFrom(Byte.class)) && (!cls.isAssignableFrom(Integer.TYPE) || !cls2.isAssignableFrom(Integer.class)))) {
                    if ((!cls.isAssignableFrom(Integer.TYPE) || !cls2.isAssignableFrom(Short.class)) && (!cls.isAssignableFrom(Integer.TYPE) || !cls2.isAssignableFrom(Byte.class)) && ((!cls.isAssignableFrom(Long.TYPE) || !cls2.isAssignableFrom(Long.class)) && (!cls.isAssignableFrom(Long.TYPE) || !cls2.isAssignableFrom(Integer.class)))) {
                        if ((!cls.isAssignableFrom(Long.TYPE) || !cls2.isAssignableFrom(Short.class)) && (!cls.isAssignableFrom(Long.TYPE) || !cls2.isAssignableFrom(Byte.class)) && ((!cls.isAssignableFrom(Float.TYPE) || !cls2.isAssignableFrom(Float.class)) && (!cls.isAssignableFrom(Float.TYPE) || !cls2.isAssignableFrom(Long.class)))) {
                            if ((!cls.isAssignableFrom(Float.TYPE) || !cls2.isAssignableFrom(Integer.class)) && (!cls.isAssignableFrom(Float.TYPE) || !cls2.isAssignableFrom(Short.class)) && ((!cls.isAssignableFrom(Float.TYPE) || !cls2.isAssignableFrom(Byte.class)) && (!cls.isAssignableFrom(Double.TYPE) || !cls2.isAssignableFrom(Double.class)))) {
                                if ((!cls.isAssignableFrom(Double.TYPE) || !cls2.isAssignableFrom(Float.class)) && (!cls.isAssignableFrom(Double.TYPE) || !cls2.isAssignableFrom(Long.class)) && ((!cls.isAssignableFrom(Double.TYPE) || !cls2.isAssignableFrom(Integer.class)) && ((!cls.isAssignableFrom(Double.TYPE) || !cls2.isAssignableFrom(Short.class)) && ((!cls.isAssignableFrom(Double.TYPE) || !cls2.isAssignableFrom(Byte.class)) && (!cls.isAssignableFrom(Boolean.TYPE) || !cls2.isAssignableFrom(Boolean.class)))))) {
                                    if (!cls.isAssignableFrom(cls2)) {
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
