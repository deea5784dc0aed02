// Stand-in for the maio SDK's MaioAds class: only what ads/bridge uses; not the SDK.
package jp.maio.sdk.android;

public class MaioAds {
}
