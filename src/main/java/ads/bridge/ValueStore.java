package ads.bridge;

// A store of string values by key that a task writes to (MethodCallTask): the SDK's preference stores.
public interface ValueStore {
    void writeValue(String key, String value);
}
