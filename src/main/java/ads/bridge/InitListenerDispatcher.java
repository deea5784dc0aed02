package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

// Hands the ad manager's word on the SDK's init to the SDK's init callback (SdkInitCallback), on the main thread.
public class InitListenerDispatcher implements ISAdQualityInitListener {
    public final ISAdQualityInitListener target;

    public InitListenerDispatcher(ISAdQualityInitListener target) {
        this.target = target;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        if (this.target != null) {
            MainThreadRunner.runOnMainThread(new InitResultTask(this.target, null, null));
        }
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        if (this.target != null) {
            MainThreadRunner.runOnMainThread(new InitResultTask(this.target, error, message));
        }
    }
}
