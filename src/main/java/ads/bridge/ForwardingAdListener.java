/*
 * Relays ad closed and ad displayed events to whatever listener is currently set on the holder's
 * manager, and drops the event when none is set.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public final class ForwardingAdListener implements ISAdQualityAdListener {
    public final ManagerHolder creativeInfo;

    public ForwardingAdListener(ManagerHolder holder) {
        this.creativeInfo = holder;
    }

    @Override
    public final void adClosed(String str, ISAdQualityAdType iSAdQualityAdType) {
        ManagerHolder holder = this.creativeInfo;
        // The listener is looked up on every event, so a listener set or replaced after
        // construction still receives later events.
        ISAdQualityAdListener iSAdQualityAdListener = holder.manager.adListener;
        if (iSAdQualityAdListener != null) {
            iSAdQualityAdListener.adClosed(str, iSAdQualityAdType);
        }
    }

    @Override
    public final void adDisplayed(String str, ISAdQualityAdType iSAdQualityAdType) {
        ManagerHolder holder = this.creativeInfo;
        ISAdQualityAdListener iSAdQualityAdListener = holder.manager.adListener;
        if (iSAdQualityAdListener != null) {
            iSAdQualityAdListener.adDisplayed(str, iSAdQualityAdType);
        }
    }
}
