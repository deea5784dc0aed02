package ads.bridge;

// Runs the work an intercepted touch starts (TouchForwarder) off the main thread, so the view's own touch handling
// goes on at once.
public final class AdMediationInterceptor {
    public static void interceptAdMediation(Task task) {
        MainThreadRunner.runOffMainThread(task);
    }
}
