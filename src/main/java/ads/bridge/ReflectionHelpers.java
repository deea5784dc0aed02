/*
 * Looks up methods by reflection for script calls. Argument 0 is either a Class or an instance,
 * and for an instance the runtime class is searched. Argument 1 is a PendingRequest filter handed
 * to findMethods. One lookup returns every match and the other returns only the first.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ReflectionHelpers extends ErrorLogger {
    // String decryption calls whose results are discarded
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static ArrayList getMethodList(ArrayList args) {
        PendingRequest filter = (PendingRequest) getArg(args, 1, PendingRequest.class);
        // A Class argument is searched as given rather than as java.lang.Class itself; any other
        // object is searched through getClass().
        return args.get(0) instanceof Class ? findMethods((Class) getArg(args, 0, Class.class), filter) : findMethods(getArg(args, 0, Object.class).getClass(), filter);
    }

    public static ConfigDispatcher newCollector() {
        return new ConfigDispatcher();
    }

    /**
     * Uses the same class choice as getMethodList, and takes the first entry of the filtered list.
     */
    public static Method findFirstMethod(ArrayList args) {
        PendingRequest filter = (PendingRequest) getArg(args, 1, PendingRequest.class);
        if(args.get(0) instanceof Class){
            ArrayList methods = findMethods((Class) getArg(args, 0, Class.class), filter);
            if (!methods.isEmpty()) {
                return (Method)methods.get(0);
            }
        } else{
            ArrayList methods = findMethods(getArg(args, 0, Object.class).getClass(), filter);
            if (!methods.isEmpty()) {
                return (Method)methods.get(0);
            }
        }
        // Null means the filter matched no method on the chosen class.
        return null;
    }

    public ReflectionHelpers( int throwableType) {
        super(throwableType);
    }
}
