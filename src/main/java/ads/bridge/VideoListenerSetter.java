/*
 * Sets the second argument as the video listener of the TJPlacement given first. It returns null
 * because it is called only for that side effect.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.ArrayList;

public final class VideoListenerSetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        TJPlacement placement = (TJPlacement) args.get(0);
        placement.setVideoListener((TJPlacementVideoListener) args.get(1));
        return null;
    }
}
