/*
 * Returns the vastScenarioCreativeData field of the VastMediaFileScenario at args index 0; the
 * call context is ignored.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VastScenarioReader implements AdValueExtractor {

    public VastScenarioReader() {
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((VastMediaFileScenario) args.get(0)).vastScenarioCreativeData;
    }
}
