/*
 * Returns the advertiser domain of the Fyber ImpressionData found at index 0 of the argument list;
 * the call context is not read.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.ArrayList;

public final class AdvertiserDomainGetter implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext callContext) {
        ImpressionData impressionData = (ImpressionData) list.get(0);
        return impressionData.getAdvertiserDomain();
    }
}
