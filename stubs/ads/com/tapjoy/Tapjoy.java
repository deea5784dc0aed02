// Stand-in for the Tapjoy SDK's Tapjoy class: only what ads/bridge uses; not the SDK.
package com.tapjoy;

public class Tapjoy {
}
