// Stand-in for the Amazon Publisher Services SDK's DTBFetchManager class: only what ads/bridge uses; not the SDK.
package com.amazon.device.ads;

public class DTBFetchManager {
}
