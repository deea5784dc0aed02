// Stand-in for the ad-quality SDK's init errors, which can't be had here: the errors its callers report.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
    AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
    CONFIG_LOAD_TIMEOUT,
    EXCEPTION_ON_INIT,
    NO_NETWORK_CONNECTION
}
