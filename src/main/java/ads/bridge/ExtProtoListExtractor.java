/*
 * Returns the extension proto list of the adcom Ad expected at index 0 of the list; the context is
 * unused.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ExtProtoListExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((com.explorestack.protobuf.adcom.Ad) list.get(0)).getExtProtoList();
    }
}
