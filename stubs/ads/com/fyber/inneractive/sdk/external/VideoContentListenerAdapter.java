// Stand-in for the Fyber Marketplace (Inneractive) SDK's VideoContentListenerAdapter class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter implements VideoContentListener {
}
