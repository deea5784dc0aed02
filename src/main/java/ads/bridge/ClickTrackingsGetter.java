/*
 * An extractor that returns the clickTrackings field of the VAST VideoClicks in argument 0. It
 * casts directly, without getArg.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickTrackingsGetter implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((VideoClicks) arrayList.get(0)).clickTrackings;
    }
}
