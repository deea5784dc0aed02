// Stand-in for the Start.io SDK, which can't be had here: a rewarded video played to its end.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
