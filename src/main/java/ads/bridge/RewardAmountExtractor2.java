/*
 * Returns the amount of the Reward that is passed as the first element of the call's argument
 * list.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountExtractor2 implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((Reward) arrayList.get(0)).getAmount();
    }
}
