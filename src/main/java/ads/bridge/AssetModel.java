package ads.bridge;

// What the view tracking reports root views to (ViewAttachDispatcher): the registry of their listeners.
public class AssetModel {
    public final ListenerRegistry registry;

    public AssetModel(ListenerRegistry registry) {
        this.registry = registry;
    }
}
