/*
 * Reads the videoClicks field directly from the VastMediaFileScenario passed as the first
 * argument.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VideoClicksFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((VastMediaFileScenario) arrayList.get(0)).videoClicks;
    }
}
