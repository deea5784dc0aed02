/*
 * Maps an argument list to the creatives of the VAST InLine object held in its first slot.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class CreativesExtractor implements ResultMapper {
    @Override
    public Object extract(ArrayList list, CallContext functionContext) {
        return ((InLine) list.get(0)).getCreatives();
    }
}
