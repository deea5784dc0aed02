/*
 * Sets the PresageOptinVideoCallback from the second argument on the PresageOptinVideo in the
 * first, using direct casts rather than getArgument, and returns null.
 */
package ads.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

public final class OptinVideoCallbackBinder implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ((PresageOptinVideo) args.get(0)).setOptinVideoCallback((PresageOptinVideoCallback) args.get(1));
        return null;
    }
}
