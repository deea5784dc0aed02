/*
 * Maps arguments 0 and 1, a DTBAdResponse and a DTBAdSize, to that response's price points for the
 * given size.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class PricePointsGetter implements ResultMapper {

    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((DTBAdResponse)args.get(0)).getPricePoints((DTBAdSize)args.get(1));
    }
}
