package ads.bridge;

// The activity lifecycle callbacks (ActivityEvents) under the name the activity tracker (ActivityLifecycleTracker)
// implements them by.
public interface ActivityCallbacks extends ActivityEvents {
}
