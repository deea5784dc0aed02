/*
 * Returns the media extra info of the PangleAd in argument 0; any other type there throws
 * ClassCastException.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.ArrayList;

public final class MediaExtraInfoExtractor implements ResultMapper {
    @Override
    public final Object extract(ArrayList arrayList, CallContext context) {
        return ((PangleAd) arrayList.get(0)).getMediaExtraInfo();
    }
}
