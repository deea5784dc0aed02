package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class ReflectiveInstantiator extends ErrorLogger {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static Object newInstanceFromArgs(ApiRequest request, ArrayList args) {
        Class clazz = (Class) getArgument(args, 0, Class.class);
        List<?> values = new ArrayList<>();
        if (args.size() > 1) {
            values = (List<?>) getArgument(args, 1, List.class);
        }
        List<?> types = null;
        if (args.size() > 2) {
            types = (List<?>) getArgument(args, 2, List.class);
        }

        try {
            if (types != null) {
                Class[] paramTypes = new Class[types.size()];
                types.toArray(paramTypes);
                // Reading the field makes sure ReflectionHelper is initialized.
                String tag = ReflectionHelper.logTag;
                return clazz.getConstructor(paramTypes).newInstance(values.toArray());
            } else {
                String tag = ReflectionHelper.logTag;
                Constructor bestMatch = null;
                for (Constructor cons : clazz.getConstructors()) {
                    if (cons.getParameterTypes().length == values.size()
                            && ReflectionHelper.argsMatch(cons.getParameterTypes(), values)) {
                        bestMatch = cons;
                        break;
                    }
                }
                return bestMatch.newInstance(values.toArray());
            }
        } catch (Exception e) {
            String msg = StringFog.decrypt("", "") + clazz.getName()
                    + StringFog.decrypt("", "") + values
                    + (types != null ? StringFog.decrypt("", "") + types : "");
            throw new ScriptEvaluationException(request, request.position, msg, e);
        }
    }

    public ReflectiveInstantiator(int val) {
        super(val);
    }
}
