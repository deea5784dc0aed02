package ads.bridge;

// The root view registry (Environment) as the view tracking (ViewTrackingTask) works on it: the root views it holds
// (owner.views) and the listeners it tells of them (environment, and registry as an AssetModel).
public final class NodeGuard extends AssetModel {
    public final ListenerRegistry owner;
    public final Environment environment;

    public NodeGuard(Environment environment) {
        super(environment);
        this.owner = environment;
        this.environment = environment;
    }
}
