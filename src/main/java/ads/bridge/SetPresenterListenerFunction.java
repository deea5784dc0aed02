/*
 * Attaches the InterstitialAdPresenter.Listener at index 1 to the InterstitialVideoAdPresenter at
 * index 0. It returns null because the call yields no value, and a list shorter than two throws.
 */
package ads.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

public final class SetPresenterListenerFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        InterstitialVideoAdPresenter interstitialVideoAdPresenter = (InterstitialVideoAdPresenter) arrayList.get(0);
        interstitialVideoAdPresenter.setListener((InterstitialAdPresenter.Listener) arrayList.get(1));
        return null;
    }
}
