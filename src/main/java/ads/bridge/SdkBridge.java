package ads.bridge;

// The bridge base under the name the HyBid, InMobi and Tapjoy providers give it.
public abstract class SdkBridge extends AdapterBase {
    public SdkBridge(String name) {
        super(name);
    }
}
