package app.backup;

// The kind of a cache entry (ads.bridge.CacheEntry's type); nothing reads more of it than the value itself.
public interface CacheType {
}
