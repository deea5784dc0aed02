package ads.bridge;

// After a failed send stopped the controller (ConfigFlagResetTask), its session starts again once the retry delay
// is over (ConfigDelayTask): SessionStartTask.
public final class ConfigRefreshTask extends SessionStartTask {
    public ConfigRefreshTask(AdSdkController controller) {
        super(controller);
    }
}
