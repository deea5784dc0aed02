// Stand-in for the Start.io SDK, which can't be had here. Every load succeeds at once and every
// show "plays" at once: a rewarded video reports completion, then the ad reports it was hidden.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC,
        REWARDED_VIDEO
    }

    private AdMode mode;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        listener.onReceiveAd(this);
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
        listener.adHidden(this);
        return true;
    }
}
