package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// The SDK's activity lifecycle callbacks: the platform's, the attach and detach of the activity a tracker follows,
// and the first start and last stop of the app's activities. Each does nothing unless a listener overrides it.
public interface ActivityEvents extends Application.ActivityLifecycleCallbacks {
    @Override
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    default void onActivityStarted(Activity activity) {
    }

    @Override
    default void onActivityResumed(Activity activity) {
    }

    @Override
    default void onActivityPaused(Activity activity) {
    }

    @Override
    default void onActivityStopped(Activity activity) {
    }

    @Override
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    default void onActivityDestroyed(Activity activity) {
    }

    default void onActivityAttached(Activity activity) {
    }

    default void onActivityDetached(Activity activity) {
    }

    default void onFirstActivityStarted(Activity activity) {
    }

    default void onLastActivityStopped(Activity activity) {
    }
}
