// Stand-in for the ad-quality SDK's init config, which can't be had here: the settings it holds, read by getters.
package com.ironsource.adqualitysdk.sdk;

import java.util.Map;

/**
 * Public fields hold the init settings, and each getter returns its field; the log level starts at
 * INFO.
 */
public final class ISAdQualityConfig {
    public String userId;
    public boolean userIdSet;
    public boolean testMode;
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    public String initializationSource;
    public boolean coppa;
    public ISAdQualityDeviceIdType deviceIdType;
    public Map<String, String> metaData;

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public boolean getCoppa() {
        return coppa;
    }

    public ISAdQualityDeviceIdType getDeviceIdType() {
        return deviceIdType;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }
}
