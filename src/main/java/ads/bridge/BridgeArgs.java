/*
 * Helpers that read loosely typed bridge argument lists by position. One turns the first argument
 * into a Task, either as given or by wrapping a JsFunction with the trailing arguments. The other
 * reads an integer from position 1 or 2.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class BridgeArgs extends BridgeHandler {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public BridgeArgs(int flags) {
        super(flags);
    }

    public static Task createHandler(ApiRequest apiRequest, ExecutionContext executionContext,  ArrayList<Object> list) {
        if (hasArg(list, 0, Task.class)) {
            return (Task) getArg(list, 0, Task.class);
        } else {
            final JsFunction jsFunction = (JsFunction) getArg(list, 0, JsFunction.class);
            // With more than two arguments, index 1 is skipped and the function gets the items
            // from index 2 on. With two or fewer, it gets the items from index 1 on, so [fn, x]
            // gives [x].
            final List<Object> list2 = (list.size() > 2) ? BridgeHandler.subList(2, list) : BridgeHandler.subList(1, list);
            return new JsFunctionTask(list2, jsFunction, executionContext, apiRequest);
        }
    }

    /**
     * Index 1 wins when it holds an Integer. Otherwise index 2 is read whenever the list has more
     * than two items, and 0 is returned in any other case, such as an empty list.
     */
    public static long getArgLong( final ArrayList<Object> list) {
        if (list.size() > 1 && BridgeHandler.hasArg(list, 1, Integer.class)) {
            return (int) BridgeHandler.getArg(list, 1, Integer.class);
        }
        if (list.size() > 2) {
            return (int) BridgeHandler.getArg(list, 2, Integer.class);
        }
        return 0L;
    }
}
