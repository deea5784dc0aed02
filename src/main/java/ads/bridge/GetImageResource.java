/*
 * Returns the resource of the ImageAdElementParams passed first; the argument is cast directly,
 * without going through getParam.
 */
package ads.bridge;

import io.bidmachine.rendering.model.adelement.ImageAdElementParams;

import java.util.ArrayList;

public final class GetImageResource implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList params, CallContext ctx) {
        return ((ImageAdElementParams) params.get(0)).getResource();
    }
}
