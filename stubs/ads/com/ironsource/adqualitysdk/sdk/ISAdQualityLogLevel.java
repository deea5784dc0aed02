// Stand-in for the ad-quality SDK's log level, which can't be had here: levels from quiet to chatty.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    NONE, ERROR, WARNING, INFO, VERBOSE;

    // A message of the given level is printed when this level is at least as chatty
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level != NONE && level.ordinal() <= ordinal();
    }
}
