/*
 * Reads the advertised content from the ContextData at the first argument, ignoring the call
 * context; an empty argument list throws IndexOutOfBoundsException.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.ContextData;

import java.util.ArrayList;

public final class AdvertisedContentGetter implements AdValueExtractor {
   @Override
   public final Object extract(final ArrayList args, final CallContext ctx) {
      return ((ContextData)args.get(0)).getAdvertisedContent();
   }
}
