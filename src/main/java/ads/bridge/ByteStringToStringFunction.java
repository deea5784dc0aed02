/*
 * Decodes the protobuf ByteString in argument 0 as UTF-8 and returns the resulting String.
 */
package ads.bridge;

import com.explorestack.protobuf.ByteString;

import java.util.ArrayList;

public final class ByteStringToStringFunction implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((ByteString) args.get(0)).toStringUtf8();
    }
}
