package ads.bridge;

// The name ConfigDispatcher gives the base of the script's message handlers (BridgeHandlerBase).
public abstract class MessageHandlerBase extends BridgeHandlerBase {
    public MessageHandlerBase(int kind) {
        super(kind);
    }
}
