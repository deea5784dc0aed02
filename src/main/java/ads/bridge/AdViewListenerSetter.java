/*
 * Attaches the AdListener in the second argument to the AdView in the first. Both are fetched
 * through BridgeHandler.getArgument with their expected classes, and the method returns null.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewListenerSetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ((AdView)BridgeHandler.getArgument(args, 0, AdView.class)).setAdListener((AdListener)BridgeHandler.getArgument(args, 1, AdListener.class));
        return null;
    }
}
