/*
 * An extractor that returns the resource of the VideoAdElementParams in argument 0, cast directly.
 */
package ads.bridge;

import io.bidmachine.rendering.model.adelement.VideoAdElementParams;

import java.util.ArrayList;

public final class ResourceGetter implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((VideoAdElementParams) arrayList.get(0)).getResource();
    }
}
