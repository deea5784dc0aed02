package ads.bridge;

// The controller's session was reset (SessionResetTask): the scripts are told (ConfigEventTask).
public final class ConfigResetTask extends ConfigEventTask {
    public ConfigResetTask(ForwardingAdListener holder, String name) {
        super(holder, name);
    }
}
