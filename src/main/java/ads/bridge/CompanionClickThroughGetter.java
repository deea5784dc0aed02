/*
 * An extractor that returns the companion click-through of the VAST Companion in argument 0. It
 * casts directly, without getArg.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;

public final class CompanionClickThroughGetter implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((Companion) arrayList.get(0)).getCompanionClickThrough();
    }
}
