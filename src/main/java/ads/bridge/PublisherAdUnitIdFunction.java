/*
 * Returns the ad unit id of the PublisherAdView at index 0, read through ErrorLogger.getArg with
 * that class.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdUnitIdFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((PublisherAdView) ErrorLogger.getArg(arrayList, 0, PublisherAdView.class)).getAdUnitId();
    }
}
