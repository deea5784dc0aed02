package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

/**
 * Argüman listesinin ilk elemanı olan VideoClicks nesnesinin click-through değerini döndürür.
 */
public final class ClickThroughExtractor
        implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList methodArgs, CallContext reflectContext) {
        VideoClicks click =
                (VideoClicks) methodArgs.get(0);
        return click.getClickThrough();
    }
}
