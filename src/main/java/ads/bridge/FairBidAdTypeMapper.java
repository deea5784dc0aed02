package ads.bridge;

import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class FairBidAdTypeMapper implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        String key = (String) args.get(0);
        int hashCode = key.hashCode();
        if (hashCode != -1372958932) {
            if (hashCode != 433141802) {
                if (hashCode != 543046670) {
                    if (hashCode == 1951953708 && key.equals(StringFog.decrypt("", ""))) {
                        return Constants.AdType.BANNER;
                    }
                } else if (key.equals(StringFog.decrypt("", ""))) {
                    return Constants.AdType.REWARDED;
                }
            } else if (key.equals(StringFog.decrypt("", ""))) {
                return Constants.AdType.UNKNOWN;
            }
        } else if (key.equals(StringFog.decrypt("", ""))) {
            return Constants.AdType.INTERSTITIAL;
        }
        return null;
    }
}
