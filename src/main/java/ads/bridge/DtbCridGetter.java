/*
 * Returns the value of getCrid on the DTBAdResponse passed as the first argument and ignores the
 * context.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbCridGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((DTBAdResponse) args.get(0)).getCrid();
    }
}
