package ads.bridge;

// A task that holds the SDK's state (the start, SdkInitTask), as the listeners it hands out read it
// (ForwardingAdListener: manager) and its config's ready callback reads it (TaskRunner: components).
public abstract class ManagerHolder extends Task {
    public final SdkManager manager;
    public final SdkManager components;

    public ManagerHolder(SdkManager manager) {
        this.manager = manager;
        this.components = manager;
    }
}
