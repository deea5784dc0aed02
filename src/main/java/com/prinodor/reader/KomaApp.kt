/*
 * Builds process-wide services on demand and supplies Coil's image loader through
 * ImageLoaderFactory. At startup it forces the ad manager, initialises the Start.io and Unity ad
 * SDKs once, and records each outcome in the manager's status fields. It calls updateStatusLog
 * after every change so observers refresh.
 */
package com.prinodor.reader

import android.app.Application
import android.util.Log
import app.ads.AdManager
import app.ads.UnityInitListener
import app.catalog.BackupManager
import app.catalog.ChapterDownloadManager
import app.catalog.FavoriteRepository
import app.catalog.PrefKeys
import app.catalog.proDataStore
import androidx.datastore.preferences.core.edit
import app.catalog.ProRepository
import app.catalog.TextDownloader
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.prinodor.reader.data.local.db.KomaDatabase
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.UnityAds
import app.net.ImageFetcher
import androidx.work.Configuration
import okhttp3.OkHttpClient
import settings.ReaderMode
import settings.ThemeMode

class KomaApp : Application(), ImageLoaderFactory, Configuration.Provider {

    /**
     * Each lazy value is built on its first read and reused afterwards; only adManager is forced,
     * in onCreate.
     */
    val database = lazy { KomaDatabase.getInstance(this) }
    val textDownloader by lazy { TextDownloader() }
    val favoriteRepository by lazy { FavoriteRepository(database.value, textDownloader.client) }
    val userPreferencesRepository by lazy { UserPreferencesRepository(this) }
    val proRepository by lazy { ProRepository(this) }
    val downloadRepository by lazy { ChapterDownloadManager(this, database.value.downloadedChapterDao()) }
    val backupManager by lazy { BackupManager(this, database.value, userPreferencesRepository, proRepository) }
    val adManager by lazy { AdManager(this) }

    /** Settings the root screen changes: the quick settings dialog and the update prompt. */
    suspend fun setReadingMode(mode: ReaderMode) = userPreferencesRepository.setReaderMode(mode)

    suspend fun setTheme(mode: ThemeMode) = userPreferencesRepository.setThemeMode(mode)

    /** Stores the APK version the update prompt was answered for, so it is not offered again. */
    suspend fun skipVersion(version: String) {
        proDataStore.edit { it[PrefKeys.DISMISSED_UPDATE_VERSION_KEY] = version }
    }

    /** WorkManager starts on its first use with the default configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun newImageLoader(): ImageLoader {
        val context = applicationContext
        return ImageLoader.Builder(context)
            .okHttpClient { OkHttpClient.Builder().build() }
            .components {
                add(ImageFetcher())
            }
            .memoryCache {
                // Decoded images may take up to a quarter of the memory Coil allows for its cache.
                MemoryCache.Builder(context).maxSizePercent(0.25).build()
            }
            .diskCache {
                // The disk cap is 75 × 1024 × 1024 = 78,643,200 bytes, and
                // respectCacheHeaders(false) stores images whatever the server's cache headers
                // say.
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .maxSizeBytes(75L * 1024 * 1024)
                    .build()
            }
            .crossfade(100)
            .respectCacheHeaders(false)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        val ads = adManager
        // The ad SDKs are initialized only once per process
        if (ads.initStarted.compareAndSet(false, true)) {
            // Each SDK has its own runCatching, so a Start.io failure does not stop Unity from
            // starting; error messages are cut to 80 characters, or "unknown" when absent.
            runCatching {
                StartAppSDK.init(ads.context, "YOUR_STARTIO_APP_ID", false)
                StartAppAd.disableSplash()
                ads.appodealBannerStatus = "SDK siap"
                ads.updateStatusLog()
            }.onFailure { error ->
                ads.appodealBannerStatus = "Error init: " + (error.message?.take(80) ?: "unknown")
                ads.updateStatusLog()
                Log.w("KomaAds", "Start.io init failed", error)
            }
            // A blank id after trimming skips Unity and marks all three Unity statuses disabled.
            val unityGameId = "YOUR_UNITY_GAME_ID".trim()
            if (unityGameId.isNotEmpty()) {
                runCatching {
                    // Results of the asynchronous start arrive through UnityInitListener; this
                    // catch only sees exceptions thrown by the call itself.
                    UnityAds.initialize(ads.context, unityGameId, false, UnityInitListener(ads, unityGameId))
                }.onFailure { error ->
                    ads.unityBannerStatus = "Error init: " + (error.message?.take(80) ?: "unknown")
                    ads.updateStatusLog()
                    Log.w("KomaAds", "Unity Ads init exception", error)
                }
            } else {
                ads.unityBannerStatus = "Nonaktif"
                ads.unityInterstitialStatus = "Nonaktif"
                ads.unityRewardedStatus = "Nonaktif"
                ads.updateStatusLog()
            }
        }
    }
}
