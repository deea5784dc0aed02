/*
 * Casts the first bridged argument to a native content ad view and returns its call-to-action
 * view; the call context is not read.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class CallToActionViewExtractor implements AdValueExtractor
{
    @Override public final Object extract(ArrayList args, CallContext ctx)
    {
        NativeContentAdView nativeContentAdView = (NativeContentAdView) ErrorLogger.getArg(args, 0, NativeContentAdView.class);

        return nativeContentAdView.getCallToActionView();
	}
}
