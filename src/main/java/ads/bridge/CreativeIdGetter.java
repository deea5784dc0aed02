/*
 * Returns the id field of the VastScenarioCreativeData at index 0 of the list; the context is not
 * read.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class CreativeIdGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((VastScenarioCreativeData) list.get(0)).id;
    }
}
