/*
 * Returns the package name of the CampaignEx passed as the first argument.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class PackageNameFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((CampaignEx) arrayList.get(0)).getPackageName();
    }
}
