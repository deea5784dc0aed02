// Stand-in for the Tapjoy SDK's TJPlacementVideoListener interface: only what ads/bridge uses; not the SDK.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
