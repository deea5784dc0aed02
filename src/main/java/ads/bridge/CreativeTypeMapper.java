package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class CreativeTypeMapper implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        // Get the creative type string from the first argument
        String raw = (String) args.get(0);

        // Map the string to its enum value, or null when nothing matches
        if (raw.equals(StringFog.decrypt("", ""))) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        } else if (raw.equals(StringFog.decrypt("", ""))) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        } else if (raw.equals(StringFog.decrypt("", ""))) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
        }
        return null;
    }
}
