// Stand-in for the ironSource SDK's ImpressionDataListener interface: only what ads/bridge uses; not the SDK.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
