/*
 * Background task that refreshes the cached screen size in DeviceInfo from the activity's
 * application context, holding the DeviceInfo class lock; a null activity skips the update.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;

public final class ActivityInitTask extends Task {
    public final Activity activity;

    public ActivityInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Context context = activity;
        String tag = DeviceInfo.TAG;
        synchronized (DeviceInfo.class) {
            if (context != null) {
                DeviceInfo.updateScreenSize(context.getApplicationContext());
            }
        }
    }
}
