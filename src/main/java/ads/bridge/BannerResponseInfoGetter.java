package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import java.util.ArrayList;

// One of the next-gen Google bridge's response info functions (see AdInfoGetter): the response info of a banner ad
// (args: the ad). The bridge's map named it AdLoader, the name of the SDK's own loader.
public final class BannerResponseInfoGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((BannerAd) BridgeHandler.getArgument(args, 0, BannerAd.class)).getResponseInfo();
    }
}
