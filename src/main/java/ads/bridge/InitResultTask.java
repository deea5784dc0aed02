package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

// Tells an init listener that the SDK's init succeeded, or failed (an error given) and why.
public final class InitResultTask extends Task {
    public final ISAdQualityInitListener listener;
    public final ISAdQualityInitError error;
    public final String message;

    public InitResultTask(ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
        this.listener = listener;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void execute() {
        if (this.error == null) {
            this.listener.adQualitySdkInitSuccess();
        } else {
            this.listener.adQualitySdkInitFailed(this.error, this.message);
        }
    }
}
