/*
 * ResultMapper that reads the companion scenario field of the VastScenario given first; any other
 * type there throws ClassCastException.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class CompanionScenarioGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((VastScenario) list.get(0)).vastCompanionScenario;
    }
}
