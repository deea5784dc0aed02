/*
 * Maps the display-type name in the first argument to a UnitDisplayType constant and returns null
 * for any other string. It switches on the string's hashCode and then confirms the match with
 * equals. The equals check is needed because distinct strings can share a hash code.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class UnitDisplayTypeParser implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        String typeStr = (String) args.get(0);
        // A null first argument throws NullPointerException here instead of yielding null.
        switch (typeStr.hashCode()) {
            // Each case constant must equal the hashCode of the string compared beneath it. If a
            // name changes without its constant being updated, that type can no longer be
            // returned.
            case -2032180703:
                if (typeStr.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.DEFAULT;
                }
                break;
            case -1841345251:
                if (typeStr.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.SQUARE;
                }
                break;
            case -1372958932:
                if (typeStr.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.INTERSTITIAL;
                }
                break;
            case -1201514634:
                if (typeStr.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.VERTICAL;
                }
                break;
            case -77725029:
                if (typeStr.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.LANDSCAPE;
                }
                break;
            case 73622449:
                if (typeStr.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.MRECT;
                }
                break;
            case 543046670:
                if (typeStr.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.REWARDED;
                }
                break;
            case 1951953708:
                if (typeStr.equals(StringFog.decrypt("", ""))) {
                    return UnitDisplayType.BANNER;
                }
                break;
        }
        // Reached when the hash matches no case, or when the matched case's equals check fails.
        return null;
    }
}
