/*
 * Returns what getExts gives for the RewardVideoAD that is first in the argument list of the call.
 */
package ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardVideoExtsExtractor implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((RewardVideoAD) arrayList.get(0)).getExts();
    }
}
