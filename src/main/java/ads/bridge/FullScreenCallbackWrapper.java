/*
 * A Google Mobile Ads full-screen callback that holds another callback and hands it back through
 * CallbackHolder.getDelegate. It overrides none of the callback methods itself.
 */
package ads.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackWrapper extends FullScreenContentCallback implements CallbackHolder {
    public final FullScreenContentCallback delegate;

    public FullScreenCallbackWrapper(FullScreenContentCallback fullScreenContentCallback) {
        this.delegate = fullScreenContentCallback;
    }

    @Override  // ads.bridge.CallbackHolder
    public final Object getDelegate() {
        return this.delegate;
    }
}
