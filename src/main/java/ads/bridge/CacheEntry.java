/*
 * Holds a cache key with its CacheType and timestamp; only the cancelled flag can change after
 * construction.
 */
package ads.bridge;

import app.backup.CacheType;

public final class CacheEntry {

  public final String key;
  public final CacheType type;
  public final long timestamp;
  public boolean cancelled;

  public CacheEntry(String key, CacheType type, long timestamp) {
    this.key = key;
    this.type = type;
    this.timestamp = timestamp;
  }
}
