/*
 * Reads the advertiser view from the native ad view passed as the first bridged argument and
 * returns it as is.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class AdvertiserViewExtractor implements AdValueExtractor
{
	@Override public final Object extract(ArrayList args, CallContext ctx)
    {
        NativeAdView view = (NativeAdView) ErrorLogger.getArg(args, 0, NativeAdView.class);

        return view.getAdvertiserView();
	}
}
