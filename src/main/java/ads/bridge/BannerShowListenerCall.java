/*
 * Sets the BannerAdShowListener from slot 1 on the Banner in slot 0 and returns null, since no
 * value is extracted.
 */
package ads.bridge;

import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.ArrayList;

public final class BannerShowListenerCall implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList holder, CallContext context) {
        ((Banner) holder.get(0)).setAdShowListener((BannerAdShowListener) holder.get(1));
        return null;
    }
}
