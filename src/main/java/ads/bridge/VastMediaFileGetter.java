/*
 * Reads the vastMediaFileScenario field directly from the VastScenario in the first argument, with
 * no getter call.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastMediaFileGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((VastScenario) args.get(0)).vastMediaFileScenario;
    }
}
