/*
 * Returns the slot UUID of the DTBAdSize passed as the first argument.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class SlotUuidGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((DTBAdSize) args.get(0)).getSlotUUID();
    }
}
