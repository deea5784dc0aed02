/*
 * An extractor that reads one meta value from a pubnative Ad. Argument 0 is the Ad and argument 1
 * is the meta key.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdMetaGetter implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((Ad) arrayList.get(0)).getMeta((String) arrayList.get(1));
    }
}
