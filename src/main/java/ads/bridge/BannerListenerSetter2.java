/*
 * Installs the BannerAdListener found at index 1 on the MTGBannerView at index 0; as a
 * ResultMapper it has no value to return.
 */
package ads.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

public final class BannerListenerSetter2 implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        ((MTGBannerView) arrayList.get(0)).setBannerAdListener((BannerAdListener) arrayList.get(1));
        // Null is the result because the call only sets the listener.
        return null;
    }
}
