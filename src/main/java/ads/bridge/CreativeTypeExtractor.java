/*
 * Extractor returning the creative type reported by the FiveAdInterface object given as the first
 * call argument.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class CreativeTypeExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((FiveAdInterface) args.get(0)).getCreativeType();
    }
}
