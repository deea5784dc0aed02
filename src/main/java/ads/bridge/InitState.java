package ads.bridge;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

// The SDK's init listeners (ISAdQualityInitListener) waiting for the end of its init, with the context it started in:
// SdkInitNotifyTask tells them it succeeded, InitFailureNotifier that it failed.
public class InitState {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile boolean active;
    public Context context;
}
