/*
 * Extractor that reads the companionClickThrough field of the VastCompanionScenario given as the
 * first call argument.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionClickThroughExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((VastCompanionScenario) args.get(0)).companionClickThrough;
    }
}
