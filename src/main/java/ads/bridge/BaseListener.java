package ads.bridge;

// Base of the SDK's wrappers around a listener of a view or a media player: it keeps the listener it replaced, which
// the wrapper calls after its own handler. The wrappers read it as listener, delegate, original or wrapped.
public abstract class BaseListener {
    public final Object listener;
    public final Object delegate;
    public final Object original;
    public final Object wrapped;

    public BaseListener(Object listener) {
        this.listener = listener;
        this.delegate = listener;
        this.original = listener;
        this.wrapped = listener;
    }
}
