/*
 * Returns the image URL of the Smaato AdResponse in the first argument; other types throw.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class SmaatoImageUrlFetcher implements AdValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        return ((AdResponse) args.get(0)).getImageUrl();
    }
}
