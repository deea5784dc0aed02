/*
 * Unregisters the IUnityAdsListener passed first from UnityAds. It returns null because the call
 * has no result.
 */
package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class RemoveUnityListenerFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        UnityAds.removeListener((IUnityAdsListener) arrayList.get(0));
        return null;
    }
}
