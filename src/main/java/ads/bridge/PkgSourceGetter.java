/*
 * Returns the package source of the MBridge CampaignEx expected at index 0 of the list; the
 * context is unused.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class PkgSourceGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((CampaignEx) list.get(0)).getPkgSource();
    }
}
