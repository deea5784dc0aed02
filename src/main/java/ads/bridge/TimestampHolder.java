package ads.bridge;

// When the SDK's last session was, as the config remembers it (TaskRunner: set once from the config's last time).
public final class TimestampHolder {
    public long timestamp;
}
