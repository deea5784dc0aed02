/*
 * Returns the clickThrough field of the VideoClicks object at args index 0, ignoring the call
 * context.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickThroughReader implements AdValueExtractor {

    public ClickThroughReader() {
    }

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((VideoClicks) args.get(0)).clickThrough;
    }

}
