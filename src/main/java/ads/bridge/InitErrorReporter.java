package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.util.Set;

// Tells the SDK's init listeners (callback: the listeners of its init state) that the init failed, on the main thread.
public class InitErrorReporter extends InitState {
    public final Set callback = this.listeners;

    public InitErrorReporter(SdkManager manager) {
        super(manager);
    }

    public final void report(Set listeners, ISAdQualityInitError error, String message) {
        this.active = false;
        MainThreadRunner.runOnMainThread(new InitFailureNotifier(listeners, error, message));
    }
}
