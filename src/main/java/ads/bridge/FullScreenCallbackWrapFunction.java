/*
 * Wraps the FullScreenContentCallback at index 0, read via ErrorLogger.getArg, in a new
 * FullScreenCallbackWrapper.
 */
package ads.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;

public final class FullScreenCallbackWrapFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return new FullScreenCallbackWrapper((FullScreenContentCallback) ErrorLogger.getArg(arrayList, 0, FullScreenContentCallback.class));
    }
}
