// Stand-in for the SuperAwesome SDK's AwesomeAds class: only what ads/bridge uses; not the SDK.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
