// Stand-in for the Start.io SDK, which can't be had here: what a banner reports to its listener
// (an ad received, none received, the ad clicked).
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);
}
