/*
 * Returns the creative id of the ApiAdResponse held in the holder's first slot.
 */
package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class CreativeIdCall implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList holder, CallContext context) {
        return ((ApiAdResponse) holder.get(0)).getCreativeId();
    }
}
