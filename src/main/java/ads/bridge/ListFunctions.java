/*
 * Implements a list map for the script bridge: each element of the list argument is passed to a
 * JsFunction callback, and the callback results are collected in list order.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends ErrorLogger {
  public static ArrayList mapList(ApiRequest bridge, ArrayList args) {
    List list = (List) getArg(args, 0, List.class);
    JsFunction callback = (JsFunction) getArg(args, 1, JsFunction.class);
    ApiRequest currentBridge = bridge;
    List passedArgs = new ArrayList();
    // An ApiRequest at index 2 replaces the bridge, and the arguments after it are passed on;
    // without one, everything from index 2 is passed on.
    if (args.size() > 2) {
      if (hasArgOfType(args, 2, ApiRequest.class)) {
        currentBridge = (ApiRequest) getArg(args, 2, ApiRequest.class);
        if (args.size() > 3) {
          passedArgs = argsFrom(3, args);
        }
      } else {
        passedArgs = argsFrom(2, args);
      }
    }
    ArrayList result = new ArrayList();
    for (int i = 0; i < list.size(); i++) {
      // The element is inserted at index 0 before each call and removed after it. For example,
      // list [a, b] with extra argument x gives the calls (a, x) and (b, x).
      passedArgs.add(0, list.get(i));
      ExecutionContext ctx = currentBridge.context;
      ExecutionContext scope = ctx.root;
      // Each call runs with the bridge's context and that context's root scope.
      NumberOps outcome = callback.invoke(ctx, scope, currentBridge, passedArgs);
      result.add(outcome.value);
      passedArgs.remove(0);
    }
    return result;
  }

  public ListFunctions(int kind) {
    super(kind);
  }

  static {
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
  }
}
