package ads.bridge;

// The activity lifecycle callbacks (ActivityEvents) as a class to extend.
public abstract class ActivityLifecycleAdapter implements ActivityEvents {
}
