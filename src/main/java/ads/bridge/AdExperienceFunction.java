/*
 * Returns the ad experience of the Ad model passed as the first argument. A missing or wrong-typed
 * element throws.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdExperienceFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((com.smaato.sdk.ng.models.Ad) arrayList.get(0)).getAdExperience();
    }
}
