// Stand-in for the SuperAwesome SDK's SAVideoAd class: the member ads/bridge calls, and the setter that gives it its value; not the SDK.
package tv.superawesome.sdk.publisher;

public final class SAVideoAd {
    private static Object listener;

    private SAVideoAd() {
    }

    public static synchronized Object getListener() {
        return listener;
    }

    public static synchronized void setListener(Object videoAdListener) {
        listener = videoAdListener;
    }
}
