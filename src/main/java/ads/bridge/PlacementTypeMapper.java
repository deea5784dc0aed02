/*
 * Maps the placement name in the first argument to one of four PlacementType constants by
 * comparing it with four fixed strings in turn. The first match wins, an unmatched name returns
 * null, and a null name throws NullPointerException.
 */
package ads.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeMapper implements AdValueExtractor {

    @Override
    public Object extract(ArrayList args, CallContext context) {
        String name = (String) args.get(0x0);
        if (name.equals(StringFog.decrypt("", ""))) {
            return PlacementType.REWARDED;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return PlacementType.INTERSTITIAL;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return PlacementType.INVALID;
        }
        if (name.equals(StringFog.decrypt("", ""))) {
            return PlacementType.NOT_INITIALIZED;
        }
        return null;
    }
}
