/*
 * Wraps the VideoAdListener passed first in a new VideoAdListenerWrapper and returns the wrapper.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerWrapFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return new VideoAdListenerWrapper((VideoAdListener) arrayList.get(0));
    }
}
