/*
 * Casts the first bridged argument to a rewarded ad and returns that ad's metadata; the call
 * context is not read.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdMetadataExtractor implements AdValueExtractor
{
    @Override public final Object extract(ArrayList args, CallContext ctx)
    {
        RewardedAd ad = (RewardedAd) ErrorLogger.getArg(args, 0, RewardedAd.class);

        return ad.getAdMetadata();
	}
}
