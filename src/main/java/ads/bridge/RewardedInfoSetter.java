package ads.bridge;

import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

// The Yandex bridge's rewarded info setter: sets the info of a rewarded ad (args: the ad, the info), the value
// RewardedInfoGetter reads.
public final class RewardedInfoSetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ((RewardedAd) args.get(0)).setInfo((AdInfo) args.get(1));
        return null;
    }
}
