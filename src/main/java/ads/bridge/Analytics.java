package ads.bridge;

import android.content.Context;

// The app the SDK reports for, set once at its start (SdkInitTask): the app's context and its key.
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    public Context context;
    public String appKey;

    public final synchronized void init(Context context, String appKey) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
    }

    public final synchronized String getAppKey() {
        return this.appKey;
    }
}
