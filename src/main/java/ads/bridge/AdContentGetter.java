package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;

import java.util.ArrayList;

// One of the next-gen Google bridge's response info functions (see AdInfoGetter): the response info of an app open
// ad (args: the ad).
public final class AdContentGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((AppOpenAd) BridgeHandler.getArgument(args, 0, AppOpenAd.class)).getResponseInfo();
    }
}
