/*
 * Loads and shows Start.io and Unity Ads full-screen ads and gates them behind a daily free quota
 * kept in SharedPreferences. Each ad type has a loading flag and a ready flag. The load methods
 * set loading, listeners such as AdLoadListener flip both flags when the SDK answers, and
 * showRewardedAd consumes a ready ad by clearing its flag. The per-provider status fields are
 * folded into one line by updateStatusLog.
 */
package app.ads

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import app.display.InterstitialDisplayListener
import app.display.RewardedDisplayListener
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class AdManager(
    val context: Context,
) {
    // Waktu terakhir iklan interstitial ditampilkan
    internal var lastShownAt: Long = 0L

    /** Chapters opened in the reader, counted by InterstitialAdJob for its ad on every second one. */
    internal var retryCount: Int = 0

    /**
     * Kept from loadInterstitial until showRewardedAd takes it. After a failed load it stays
     * assigned, but because interstitialReady is false it is never shown.
     */
    internal var interstitialAd: StartAppAd? = null
    internal var interstitialReady = false
    internal var interstitialLoading = false

    internal var rewardedAd: StartAppAd? = null
    internal var rewardedReady = false
    internal var rewardedLoading = false

    @JvmField internal var unityInterstitialReady = false

    @JvmField internal var unityInterstitialLoading = false

    @JvmField internal var unityRewardedReady = false
    @JvmField internal var unityRewardedLoading = false

    internal val initStarted = AtomicBoolean(false)

    // Kuota harian (1x/hari)
    private val prefs by lazy {
        context.getSharedPreferences("koma_prefs", Context.MODE_PRIVATE)
    }

    @JvmField internal val initState = MutableStateFlow(false)
    val initStateFlow = initState.asStateFlow()

    // ===== Live Status Log =====
    @Volatile internal var appodealInterstitialStatus: String = "Init"
    /**
     * The status fields are volatile so that a value written on one thread is seen by
     * updateStatusLog on another.
     */
    @Volatile internal var appodealBannerStatus: String = "Menunggu"
    @Volatile @JvmField internal var unityInterstitialStatus: String = "Init"
    @Volatile @JvmField internal var unityRewardedStatus: String = "Init"
    @Volatile internal var unityBannerStatus: String = "Menunggu"
    private val logState = MutableStateFlow("Init")
    val logFlow = logState.asStateFlow()

    /**
     * Rebuilds the whole line from all five fields on every call, so a single status change is
     * published together with the current values of the rest.
     */
    fun updateStatusLog() {
        logState.value = "Start.io [Int: $appodealInterstitialStatus, Ban: $appodealBannerStatus] · Unity [Int: $unityInterstitialStatus, Rew: $unityRewardedStatus, Ban: $unityBannerStatus]"
    }

    fun setStatus(
        provider: String,
        errorMsg: String,
    ) {
        // A message of only spaces becomes "Unknown". Longer messages keep only their first 120
        // characters after trimming.
        val safe = errorMsg.trim().take(120).ifEmpty { "Unknown" }
        // Any provider name other than Start.io, in any letter case, writes the Unity banner
        // status instead.
        if (provider.equals("Start.io", ignoreCase = true)) appodealBannerStatus = safe else unityBannerStatus = safe
        updateStatusLog()
    }

    // Refresh semua jenis iklan (interstitial & rewarded) sekaligus
    fun refreshAds(activity: Activity?) {
        // Unity: tandai siap dan muat ulang bila sudah initialize
        if (UnityAds.isInitialized()) {
            // initState.value = true runs only once UnityAds reports that it is initialized, and
            // the Unity loads are retried at the same time.
            initState.value = true

            loadUnityInterstitial()
            loadUnityRewarded()
        }

        // Start.io: muat ulang bila activity masih aktif
        if (activity != null &&
            !activity.isFinishing
            &&
            !activity.isDestroyed
        ) {
            loadInterstitial(activity)
            loadRewarded(activity)
        }
    }

    fun loadInterstitial(activity: Activity) {
        if (activity.isFinishing
            ||
            activity.isDestroyed
        ) {
            return
        }

        // A load already in flight, or a ready ad not yet shown, blocks a new load. This keeps at
        // most one interstitial load running at a time.
        if (interstitialLoading || interstitialReady) return

        // Set before loadAd so that a repeat call made while the SDK is working stops at the guard
        // above.
        interstitialLoading = true

        val ad = StartAppAd(activity)
        interstitialAd = ad

        // runCatching only catches exceptions thrown by loadAd itself. Failures reported later
        // arrive through AdLoadListener.onFailedToReceiveAd.
        runCatching { ad.loadAd(StartAppAd.AdMode.AUTOMATIC, AdLoadListener(this, 0)) }
            .onFailure {
                interstitialLoading = false
                interstitialReady = false
                appodealInterstitialStatus = "Load error"
                updateStatusLog()
                android.util.Log.w("KomaAds", "Start.io interstitial load error", it)
            }
    }

    fun loadRewarded(activity: Activity) {
        if (activity.isFinishing
            ||
            activity.isDestroyed
        ) {
            return
        }

        if (rewardedLoading || rewardedReady) return

        rewardedLoading = true
        val ad = StartAppAd(activity)
        rewardedAd = ad
        runCatching { ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, AdLoadListener(this, 1)) }
            .onFailure {
                rewardedLoading = false
                rewardedReady = false
                android.util.Log.w("KomaAds", "Start.io rewarded load error", it)
            }
    }

    fun loadUnityInterstitial() {
        if (!UnityAds.isInitialized()) return

        if (unityInterstitialLoading || unityInterstitialReady) return

        unityInterstitialLoading = true

        runCatching {
            UnityAds.load(
                UNITY_INTERSTITIAL_ID,
                UnityAdsLoadOptions(),
                UnityInterstitialLoadListener(this),
            )
        }.onFailure {
            unityInterstitialLoading = false
            unityInterstitialReady = false
            // Exception messages are cut to 80 characters, or replaced by "unknown" when there is
            // none.
            unityInterstitialStatus = "Load exception: ${it.message?.let { m -> m.take(80) } ?: "unknown"}"

            updateStatusLog()
        }
    }

    fun loadUnityRewarded() {
        if (!UnityAds.isInitialized()) return

        if (unityRewardedLoading || unityRewardedReady) return

        unityRewardedLoading = true

        runCatching {
            UnityAds.load(
                UNITY_REWARDED_ID,
                UnityAdsLoadOptions(),
                UnityRewardedLoadListener(this),
            )
        }.onFailure {
            unityRewardedLoading = false
            unityRewardedReady = false
            unityRewardedStatus = "Load exception: ${it.message?.let { m -> m.take(80) } ?: "unknown"}"

            updateStatusLog()
        }
    }

    /**
     * Tampilkan rewarded.
     * Jika fromInterstitial, cost <= 0, atau kuota harian masih tersedia (used + cost <= DAILY_FREE_QUOTA),
     * langsung lewati (kuota dicatat bila bukan fromInterstitial).
     * Jika tidak, tampilkan rewarded bila tersedia; jika tidak, gunakan interstitial.
     */
    fun showRewardedAd(
        activity: Activity?,
        fromInterstitial: Boolean,
        cost: Int,
        onDone: () -> Unit,
    ) {
        // Tanggal format yyyy-MM-dd untuk tracking harian
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        val savedDate = prefs.getString("quota_date", null)
        // A stored date that differs from today's string resets the count to 0, so the quota
        // renews when the local date changes. The date follows the device's default time zone.
        val used = if (savedDate == today) prefs.getInt("used_today", 0) else 0

        // With DAILY_FREE_QUOTA at 1, the first cost-1 call of the day has used 0, and 0 + 1 <= 1,
        // so it is free. A second cost-1 call gives 1 + 1 = 2 and goes on to show an ad. Calls
        // from an interstitial, and costs of zero or less, are always free.
        val allowFree = fromInterstitial || cost <= 0 || used + cost <= DAILY_FREE_QUOTA
        if (allowFree) {
            if (!fromInterstitial) {
                val key = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                val checkDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                val storedDate = prefs.getString("quota_date", null)
                val current = if (storedDate == checkDate) prefs.getInt("used_today", 0) else 0
                // Re-reads the date and count, then writes today's date with current + cost
                // floored at 0. For example, a cost of -3 against a count of 1 stores 0.
                prefs
                    .edit()
                    .putString("quota_date", key)
                    .putInt("used_today", (current + cost).coerceAtLeast(0))
                    .apply()
            }

            onDone()
            return
        }

        // Without a usable activity no ad can be shown, so onDone runs at once and nothing is
        // recorded against the quota.
        if (activity == null || activity.isFinishing
            ||
            activity.isDestroyed
        ) {
            onDone()
            return
        }

        // This single flag is shared by every listener created below. runOnce calls onDone only
        // when it flips the flag from false to true.
        val invoked = AtomicBoolean(false)

        // 1) Coba Start.io rewarded terlebih dahulu
        if (rewardedAd != null && rewardedReady) {
            // The ready flag and the reference are cleared before showing, so the same ad is never
            // shown twice. If showAd returns false or throws, the flow moves on to Unity.
            rewardedReady = false
            val ad = rewardedAd!!
            rewardedAd = null

            ad.setVideoListener(VideoCompletionListener(invoked, onDone, 0))
            val shown =
                runCatching {
                    ad.showAd(RewardedDisplayListener(this, activity, invoked, onDone))
                }.getOrDefault(false)
            if (shown) return
        }

        // 2) Jika Start.io tidak ada, coba Unity Ads Rewarded
        if (UnityAds.isInitialized() && unityRewardedReady) {
            unityRewardedReady = false
            runCatching {
                UnityAds.show(activity, UNITY_REWARDED_ID, UnityRewardedShowListener(this, invoked, onDone))
                // This return leaves showRewardedAd. An exception from UnityAds.show skips the
                // return and falls through to the interstitial steps.
                return
            }
        }

        // 3) Jika rewarded tidak ada, coba interstitial Start.io
        if (interstitialAd != null && interstitialReady) {
            interstitialReady = false
            val ad = interstitialAd!!
            interstitialAd = null
            // The interstitial fallbacks record lastShownAt before showing, even if showAd then
            // fails.
            lastShownAt = System.currentTimeMillis()
            val shown =
                runCatching {
                    ad.showAd(InterstitialDisplayListener(this, activity, invoked, onDone))
                }.getOrDefault(false)

            if (shown) return
        }

        // 4) Jika Unity Rewarded & Interstitial tidak ada, coba Unity Interstitial
        if (UnityAds.isInitialized() && unityInterstitialReady) {
            unityInterstitialReady = false
            lastShownAt = System.currentTimeMillis()

            runCatching {
                UnityAds.show(activity, UNITY_INTERSTITIAL_ID, UnityInterstitialCompleteListener(this, invoked, onDone))
                return
            }
        }

        // 5) Jika semuanya kosong, muat ulang Start.io rewarded sebagai cadangan
        Toast.makeText(activity, "Kuota gratis harian (1/hari) terpakai. Memuat iklan singkat…", Toast.LENGTH_SHORT).show()
        // Reached only when no ad is ready. Completion is then handled by RewardedShowListener, or
        // by runOnce here if loadAd throws.
        val ad = StartAppAd(activity)
        runCatching { ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, RewardedShowListener(ad, invoked, onDone, activity)) }
            .onFailure { runOnce(invoked, onDone) }
    }

    companion object {
        internal const val UNITY_INTERSTITIAL_ID = "Interstitial_Android"

        internal const val UNITY_REWARDED_ID = "Rewarded_Android"

        private const val DAILY_FREE_QUOTA = 1

        // Kolektor error agar pesan tidak hilang
        @JvmStatic fun combineErrors(
            appodealError: String?,
            unityError: String?,
        ): String {
            val a = appodealError?.trim().orEmpty()
            // Only the Unity part is cut to 120 characters; the Start.io part is kept whole after
            // trimming.
            val u = unityError?.trim()?.take(120).orEmpty()

            val base = a.ifEmpty { u }

            // With both parts present, "Timeout" and "No ad" give "Timeout: No ad". With one part
            // present, that part is returned alone, and with neither the result is "No Fill".
            return when {
                a.isNotEmpty() && u.isNotEmpty() -> "$a: $u"
                base.isNotEmpty() -> base
                else -> "No Fill"
            }
        }

        // Helper untuk menjalankan sekali per aksi (menghindari double callback)
        @JvmStatic fun runOnce(
            invoked: AtomicBoolean,
            onDone: () -> Unit,
        ) {
            if (invoked.compareAndSet(false, true)) onDone()
        }
    }
}
