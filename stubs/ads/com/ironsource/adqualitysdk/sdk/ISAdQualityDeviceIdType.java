// Stand-in for the ad-quality SDK's device id kind, which can't be had here: no kind is named by its callers.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityDeviceIdType {
}
