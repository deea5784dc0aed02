package ads.bridge;

import android.app.Application;
import android.content.Context;

// The SDK's hold on the app's context, one for the process: made at the start, it registers the SDK's activity tracker
// with the application; enabled while the SDK runs.
public final class ContextRegistry {
    public static ContextRegistry instance;
    public final Context context;
    public boolean enabled;

    public ContextRegistry(Context context) {
        this.context = context;
        if (context instanceof Application) {
            ActivityTracker.getInstance().register((Application) context);
        }
    }

    public static synchronized ContextRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ContextRegistry(context.getApplicationContext());
        }
        return instance;
    }
}
