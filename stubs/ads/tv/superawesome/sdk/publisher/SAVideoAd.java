// Stand-in for the SuperAwesome SDK's SAVideoAd class: the member ads/bridge calls, which finds no listener; not the SDK.
package tv.superawesome.sdk.publisher;

public final class SAVideoAd {
    public static synchronized Object getListener() {
        return null;
    }
}
