package ads.bridge;

// The context of a call from a script into Java: who made the call (owner) and in which role (kind), the running
// script (request), the object called (receiver), and what the call concerns (target, data). The SDK's own callbacks
// (the controller's, the ad store's) are made with their owner only and read it back as receiver, target or data,
// so those start as the owner.
public class CallContext {
    public final Object owner;
    public final int kind;
    public Object request;
    public Object receiver;
    public Object target;
    public Object data;

    public CallContext(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.receiver = owner;
        this.target = owner;
        this.data = owner;
    }
}
