/*
 * Returns one shared instance for each distinct string value, keeping the first one seen in a
 * static HashMap that is never emptied.
 */
package ads.bridge;

import java.util.HashMap;

public abstract class StringInterner {

  public static final HashMap cache = new HashMap();

  public static String intern(String str) {
    String cached = (String) cache.get(str);
    if (cached == null) {
      cache.put(str, str);
      cached = str;
    }
    return cached;
  }
}
