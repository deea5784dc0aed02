/*
 * Returns the native video tracking string of the CampaignEx at index 0; the context is not read.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class TrackingStringGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((CampaignEx) list.get(0)).getNativeVideoTrackingString();
    }
}
