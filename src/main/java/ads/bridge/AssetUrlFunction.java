/*
 * Returns the asset URL that the Pubnative ad in argument 0 gives for the asset name in argument
 * 1.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AssetUrlFunction implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((net.pubnative.lite.sdk.models.Ad) args.get(0)).getAssetUrl((String) args.get(1));
    }
}
