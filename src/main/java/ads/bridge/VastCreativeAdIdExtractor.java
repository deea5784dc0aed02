/*
 * A script-callable function that returns the adId field of the VastScenarioCreativeData at index
 * 0.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class VastCreativeAdIdExtractor implements ResultMapper {
    @Override
    public final Object extract(ArrayList chain, CallContext ctx) {
        return ((VastScenarioCreativeData) chain.get(0)).adId;
    }
}
