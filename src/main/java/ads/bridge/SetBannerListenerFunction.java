/*
 * Sets the BannerAdListener at index 1 on the MBBannerView at index 0 and returns null. Both
 * elements must be present.
 */
package ads.bridge;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.ArrayList;

public final class SetBannerListenerFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        ((MBBannerView) arrayList.get(0)).setBannerAdListener((BannerAdListener) arrayList.get(1));
        return null;
    }
}
