package ads.bridge;

// A wrapper that hands back the delegate it wraps: another name for CallbackHolder.
public interface DelegateHolder extends CallbackHolder {
}
