package ads.bridge;

import io.adn.sdk.publisher.AdnFullscreenAd;
import io.adn.sdk.publisher.AdnFullscreenAdListener;

import java.util.ArrayList;

// The Adn bridge's one function: sets the listener of a fullscreen ad (args: the ad, the listener), the class the
// bridge finds beside the ad's.
public final class AdnAdapterHolder implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        ((AdnFullscreenAd) args.get(0)).setListener((AdnFullscreenAdListener) args.get(1));
        return null;
    }
}
