package ads.bridge;

// A wrapper the SDK puts around a listener, callback or map it watches; unwrap() gives what it wraps. The wrappers
// name that getDelegate, getCallback or getSelf; unwrap reaches whichever one a wrapper overrides.
public interface CallbackHolder {
    default Object unwrap() {
        return getDelegate();
    }

    default Object getDelegate() {
        return getCallback();
    }

    default Object getCallback() {
        return getSelf();
    }

    default Object getSelf() {
        return this;
    }
}
