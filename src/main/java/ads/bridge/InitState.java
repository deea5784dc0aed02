package ads.bridge;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

// The SDK's init listeners (ISAdQualityInitListener) waiting for the end of its init, with the context it started in
// and the SDK's state (manager, which the init report reads as sdkManager): SdkInitNotifyTask tells them it
// succeeded, InitFailureNotifier that it failed.
public class InitState extends ReportState {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile boolean active;
    public Context context;
    public final SdkManager manager;

    public InitState(SdkManager manager) {
        super(manager);
        this.manager = manager;
    }
}
