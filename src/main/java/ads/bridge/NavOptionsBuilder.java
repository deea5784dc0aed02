package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

// The Yandex bridge's function between its media file and video ad functions: the media file of a video ad (args: the
// ad), the file MediaFileUrlExtractor reads the URL of.
public final class NavOptionsBuilder implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((VideoAd) args.get(0)).getMediaFile();
    }
}
