package app.common;

// A holder of the running script of an ad-quality SDK (ads.bridge) bridge, as the interstitial task it hands to
// (ShowInterstitialTask) reads it.
public final class ContentCaptureSessionWrapper {
    public final Object session;

    public ContentCaptureSessionWrapper(Object session) {
        this.session = session;
    }
}
