/*
 * Sets the listener on a publisher ad view from bridged call arguments: argument 0 is the view and
 * argument 1 the listener. Returns null once the listener is set.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdListenerSetter implements AdValueExtractor
{
    @Override public final Object extract(ArrayList args, CallContext ctx)
    {
        PublisherAdView publisherAdView = (PublisherAdView) ErrorLogger.getArg(args, 0, PublisherAdView.class);
        AdListener initialListener = (AdListener) ErrorLogger.getArg(args, 1, AdListener.class);

        publisherAdView.setAdListener(initialListener);

        return null;
    }
}
