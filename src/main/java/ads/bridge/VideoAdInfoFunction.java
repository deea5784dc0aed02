/*
 * Returns whatever getInfo gives for the Yandex video ad in argument 0; the call context is not
 * used.
 */
package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoAdInfoFunction implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((VideoAd) args.get(0)).getInfo();
    }
}
