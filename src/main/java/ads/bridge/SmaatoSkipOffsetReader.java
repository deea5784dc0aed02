package ads.bridge;

import java.util.ArrayList;

public final class SmaatoSkipOffsetReader implements ResultMapper {
    @Override public final Object extract(ArrayList args, CallContext context) {
        return ((com.smaato.sdk.ng.models.Ad) args.get(0)).getVideoRewardedSkipOffset();
    }
}
