// Stand-in for the Start.io SDK, which can't be had here: the end of a StartAppAd.showAd, either
// closed after being shown or never shown.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adNotDisplayed(Ad ad);
}
