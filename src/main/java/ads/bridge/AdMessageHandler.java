/*
 * A handler that takes a request, an action name, arguments and two contexts, and returns a
 * result.
 */
package ads.bridge;

import java.util.ArrayList;

public interface AdMessageHandler {
    Object handle(ApiRequest ctx, String action, ArrayList args, CallContext context, ExecutionContext origin);
}
