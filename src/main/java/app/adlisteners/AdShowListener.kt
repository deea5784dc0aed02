/*
 * The end of the reader's Start.io interstitial (InterstitialAdJob): once the ad is closed, or was
 * never displayed, the next interstitial is loaded, as InterstitialDisplayListener does with nothing
 * waiting on it.
 */
package app.adlisteners

import android.app.Activity
import app.ads.AdManager
import app.display.InterstitialDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import java.util.concurrent.atomic.AtomicBoolean

class AdShowListener(manager: AdManager, activity: Activity) :
    AdDisplayListener by InterstitialDisplayListener(manager, activity, AtomicBoolean(), {})
