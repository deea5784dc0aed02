/*
 * Supplies the shared DTBFetchFactory instance as a bridge value, ignoring both the argument list
 * and the call context.
 */
package ads.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.ArrayList;

public final class AmazonFetchFactoryProvider implements AdValueExtractor {
    @Override
    public final Object extract(final ArrayList list, final CallContext callContext) {
        return DTBFetchFactory.getInstance();
    }
}
