/*
 * Returns the downloadable URLs of the Advertisement passed as the first argument; the call
 * context is not used.
 */
package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class DownloadUrlsGetter implements AdValueExtractor {
   @Override
   public final Object extract(final ArrayList args, final CallContext ctx) {
      return ((Advertisement)args.get(0)).getDownloadableUrls();
   }
}
