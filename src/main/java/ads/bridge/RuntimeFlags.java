package ads.bridge;

// The script runtime's switch from the remote config (TaskRunner, once the ad manager's config is ready); none of the
// classes in the tree reads it.
public final class RuntimeFlags {
    public static volatile boolean enabled;
}
