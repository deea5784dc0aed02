/*
 * Returns the ad type of the CampaignEx passed as the first argument; the call context is not
 * used.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeGetter implements AdValueExtractor {
   @Override
   public final Object extract(final ArrayList args, final CallContext ctx) {
      return ((CampaignEx)args.get(0)).getAdType();
   }
}
