/*
 * Sets the video content listener from the second argument on the content controller from the
 * first argument, then returns null.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

public final class EventsListenerSetter implements AdValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        // Plain casts and list reads are used, so fewer than two arguments or wrong types throw
        // instead of returning null.
        InneractiveContentController inneractiveContentController = (InneractiveContentController) args.get(0);
        VideoContentListener videoContentListener = (VideoContentListener) args.get(1);
        inneractiveContentController.setEventsListener(videoContentListener);
        return null;
    }
}
