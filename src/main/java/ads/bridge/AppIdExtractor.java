/*
 * Maps an argument list to the app id of the AppNode object held in its first slot.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppIdExtractor implements ResultMapper {
    @Override
    public Object extract(ArrayList list, CallContext functionContext) {
        return ((AppNode) list.get(0)).getAppId();
    }
}
