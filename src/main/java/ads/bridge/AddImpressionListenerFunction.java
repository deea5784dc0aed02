/*
 * Registers the listener given as argument 0 with IronSource's impression data; it returns null
 * and does not use the call context.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class AddImpressionListenerFunction implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        IronSource.addImpressionDataListener((ImpressionDataListener) args.get(0));
        return null;
    }
}
