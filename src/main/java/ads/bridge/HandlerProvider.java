package ads.bridge;

import android.os.Handler;

// The handler the SDK's stores work on (ValueStore's background handler).
public final class HandlerProvider {
    public static Handler getHandler() {
        return ValueStore.getBackgroundHandler();
    }
}
