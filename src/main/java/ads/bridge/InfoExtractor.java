/*
 * Returns the info of the Yandex InterstitialAd expected at index 0 of the list; the context is
 * ignored.
 */
package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InfoExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((InterstitialAd) list.get(0)).getInfo();
    }
}
