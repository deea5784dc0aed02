/*
 * Returns the template settings of the AdPayload.AdUnit in the holder's first slot, which must
 * hold that type.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitTemplateSettingsCall implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList holder, CallContext context) {
        return ((AdPayload.AdUnit) holder.get(0)).getTemplateSettings();
    }
}
