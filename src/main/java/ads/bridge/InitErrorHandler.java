package ads.bridge;

import java.util.Set;

// The SDK's init state as its start reports a failed init through it (SdkInitTask: InitErrorReporter.report with
// its listeners, listenerRef).
public class InitErrorHandler extends InitErrorReporter {
    public final Set listenerRef = this.listeners;

    public InitErrorHandler(SdkManager manager) {
        super(manager);
    }
}
