/*
 * Runs as a WorkManager job that posts a single notification for favourite entries that have
 * updates. It reads only the first value the preferences flow emits and stops early when update
 * notifications are off. It then asks the favourite repository for updates. A failure inside that
 * check or the notification call becomes a retry.
 */
package com.prinodor.reader.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.prinodor.reader.KomaApp
import kotlinx.coroutines.flow.first
import notification.NotificationManager

/**
 * "Favourite updates" notifier.
 *
 * Asks for the favourite entries that have updates and, if there are any,
 * posts a notification for them.
 *
 * Controlled by notifyComicUpdates in UserPreferences
 */
class FavoriteUpdateWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Any other application context ends the run as a success without doing any work.
        val app = applicationContext as? KomaApp
            ?: return Result.success()

        // The user can turn this off; respect it before looking for updates
        val prefs = app.userPreferencesRepository
            .preferences
            .first()
        if (!prefs.notifyComicUpdates) return Result.success()

        return try {
            val updates = app.favoriteRepository
                .checkFavoriteUpdates(true)

            if (updates.isNotEmpty()) {
                NotificationManager.showFavoriteUpdateNotification(applicationContext, updates)
            }

            Result.success()
        } catch (e: Throwable) {
            // Retry up to twice; after that the run is still reported as a success
            if (runAttemptCount < 2) Result.retry() else Result.success()
        }
    }
}
