/*
 * Wraps a VideoAdListener and exposes it through CallbackHolder.getDelegate. This class overrides
 * no VideoAdListener method itself.
 */
package ads.bridge;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerWrapper extends VideoAdListener implements CallbackHolder {
    public final VideoAdListener delegate;

    public VideoAdListenerWrapper(VideoAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }
}
