package ads.bridge;

// The Amazon DTB bridge (NamedAdapter) under the name ObservedParamMap gives it: the bridge whose script hears of
// each fetch manager put into a watched DTB map.
public abstract class AmazonBridge extends AdapterBase {
    public AmazonBridge(String name) {
        super(name);
    }
}
