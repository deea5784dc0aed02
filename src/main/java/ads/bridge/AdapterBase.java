package ads.bridge;

// The base of the network bridges the providers hand out (getFactory): a ReflectiveBridge named after its network,
// which also says whether it is one of the SDK's own bridges that read no network (isN3Bridge: NullAdapter,
// DefaultSession).
public abstract class AdapterBase extends ReflectiveBridge {
    public AdapterBase(String name) {
        super(name);
    }

    public boolean isN3Bridge() {
        return false;
    }
}
