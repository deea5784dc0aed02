/*
 * A script-callable function that returns the URL of the MediaFile passed as argument 0. The
 * context is ignored.
 */
package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

public final class MediaFileUrlExtractor implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((MediaFile) args.get(0)).getUrl();
    }
}
