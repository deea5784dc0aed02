package ads.bridge;

import java.util.concurrent.ConcurrentHashMap;

// The shared secrets of encrypted requests still waiting for their answer, by request id (PendingRequest entries),
// each kept for ttlMillis.
public final class RequestKeyCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    public final long ttlMillis;

    public RequestKeyCache(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }
}
