package ads.bridge;

// What a named event is handed to later, from a task (DeferredInvokeTask).
public interface EventSink {
    void onEvent(String event);
}
