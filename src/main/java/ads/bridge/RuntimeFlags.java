package ads.bridge;

// The script runtime's switch from the remote config, set by TaskRunner once the ad manager's config is ready.
public final class RuntimeFlags {
    public static volatile boolean enabled;
}
