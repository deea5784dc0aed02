package ads.bridge;

import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;

import java.util.ArrayList;

// The Yandex bridge's native ad listener setter: sets the event listener of a native ad (args: the ad, the listener).
public final class NativeAdListenerSetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ((NativeAd) args.get(0)).setNativeAdEventListener((NativeAdEventListener) args.get(1));
        return null;
    }
}
