package app.backup;

import java.util.HashMap;

// A map kept per thread for the ad-quality SDK (ads.bridge), as the script tokenizer's cache of regex matchers,
// which must not be shared between threads.
public final class LocalCache extends ThreadLocal {
    public final int kind;

    public LocalCache(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new HashMap();
    }
}
