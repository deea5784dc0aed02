package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

// The ad manager's init listener (InitListenerDispatcher) under the name LoadAdTask reads it by.
public final class InitListenerProxy extends InitListenerDispatcher {
    public InitListenerProxy(ISAdQualityInitListener target) {
        super(target);
    }
}
