/*
 * A WorkManager coroutine worker that downloads every page image of one comic chapter into
 * app-private storage and records progress through the downloaded-chapter DAO. doWork reads the
 * chapter URL and optional comic metadata from input data, derives a per-chapter directory under
 * filesDir/downloads, asks the app's chapter repository for the page image list, then fetches each
 * page with downloadImageWithFallback. After each page it updates the DAO row and the foreground
 * notification. Pages already on disk with non-zero length are skipped, so rerunning the same URL
 * resumes rather than restarts.
 */
package com.prinodor.reader.worker

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import backup.NotificationHelper
import com.prinodor.reader.KomaApp
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.model.DownloadStatus
import app.catalog.ChapterKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.ImageUrls
import net.NetClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class ChapterDownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Input-data keys callers must use; only KEY_CHAPTER_URL is required, and the others fall back
     * to empty strings in doWork.
     */
    companion object {
        const val KEY_CHAPTER_URL = "chapter_url"
        const val KEY_COMIC_ID = "comic_id"
        const val KEY_COMIC_TITLE = "comic_title"
        const val KEY_CHAPTER_NAME = "chapter_name"
        private const val CHANNEL_ID = "koma_downloads"
    }

    /**
     * Builds the ongoing progress notification; with totalPages 0 the bar is indeterminate with
     * max forced to 1, and for example 3 of 12 shows "3 / 12 halaman" with max 12 and progress 3.
     * On Q and later the info also declares the data-sync foreground service type.
     */
    private fun createForegroundInfo(notificationId: Int, comicTitle: String, chapterName: String, currentPage: Int, totalPages: Int): ForegroundInfo {
        ensureNotificationChannel()

        val contentTitle = if (comicTitle.isBlank()) "Mengunduh chapter" else comicTitle
        val pageText = if (totalPages > 0) "$currentPage / $totalPages halaman" else "Menyiapkan unduhan…"
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(contentTitle)
            .setContentText("$chapterName · $pageText")
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(if (totalPages < 1) 1 else totalPages, currentPage, totalPages == 0)
            .build()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

    /**
     * Replaces every character outside letters, digits, dot, underscore and hyphen with an
     * underscore, then keeps at most 80 characters; "One Piece!" becomes "One_Piece_", so ids
     * cannot add path separators to the download directory.
     */
    private fun sanitizeSegment(input: String): String {
        return input
            .replace(Regex("[^a-zA-Z0-9._-]"), "_")
            .take(80)
    }

    /**
     * Notification channels exist only from O onward, so older versions skip this; the channel is
     * created only when findChannel finds none.
     */
    private fun ensureNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
            if (notificationManager?.let { NotificationHelper.findChannel(it) } == null) {
                val channel = NotificationHelper.buildChannel()
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Tries each candidate URL in order, streaming into a sibling ".tmp" file so a partial
     * download never appears under the target name. The first success returns; if all fail, the
     * last error is rethrown, or a new IOException when there were no candidates.
     */
    private fun downloadImageWithFallback(url: String, targetFile: File) {
        val candidates = ImageUrls.candidateUrls(url)
        var lastError: Exception? = null

        for (candidate in candidates) {
            val tempFile = File(targetFile.parentFile, "${targetFile.name}.tmp")
            try {
                val request = Request.Builder()
                    .url(candidate)
                    .method("GET", null)
                    .build()

                NetClient.client.value.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IOException("HTTP ${response.code} downloading $candidate")
                    }
                    val body = response.body ?: throw IOException("Empty body")
                    tempFile.outputStream().use { out ->
                        body.byteStream().copyTo(out)
                    }
                }

                // A zero-length body counts as a failure so the next candidate gets a chance.
                if (tempFile.length() <= 0L) {
                    throw IOException("Downloaded empty file")
                }

                if (targetFile.exists()) {
                    targetFile.delete()
                }
                // When rename fails, falls back to copy then delete of the temp file.
                if (!tempFile.renameTo(targetFile)) {
                    tempFile.copyTo(targetFile)
                    tempFile.delete()
                }
                return
            } catch (e: Exception) {
                lastError = e
                tempFile.delete()
            }
        }

        throw lastError ?: IOException("Failed to download " + url)
    }

    override suspend fun doWork(): Result {
        // A missing chapter URL fails at once, before any directory or DAO row is created.
        val chapterUrl = inputData.getString(KEY_CHAPTER_URL) ?: return Result.failure()
        val comicId = inputData.getString(KEY_COMIC_ID).orEmpty()
        val inputComicTitle = inputData.getString(KEY_COMIC_TITLE).orEmpty()
        val inputChapterName = inputData.getString(KEY_CHAPTER_NAME).orEmpty()
        val app = applicationContext as KomaApp
        val db = app.database.value
        val dao = db.downloadedChapterDao()

        val normalizedUrl = ChapterKeys.normalizeUrl(chapterUrl)
        // Without an extractable id, the URL's hash string names the chapter directory instead.
        val chapterId = ChapterKeys.idFromUrl(normalizedUrl, "chapter") ?: normalizedUrl.hashCode().toString()
        val chapterDir = File(
            applicationContext.filesDir,
            "downloads/${sanitizeSegment(comicId.ifBlank { "comic" })}/${sanitizeSegment(chapterId)}"
        )
        if (!chapterDir.exists()) chapterDir.mkdirs()
        // The same URL always gives the same notification id, so each update replaces one
        // notification instead of stacking new ones.
        val nid = normalizedUrl.hashCode()

        // Foreground promotion is best effort; the download goes on without it.
        runCatching {
            setForeground(createForegroundInfo(nid, inputComicTitle, inputChapterName, 0, 0))
        }
        // Starts the row as DOWNLOADING with zero pages and bytes, overwriting any earlier row for
        // this URL.
        dao.upsert(
            DownloadedChapterEntity(
                normalizedUrl,
                comicId,
                inputComicTitle,
                inputChapterName,
                chapterDir.absolutePath,
                0,
                DownloadStatus.DOWNLOADING,
                0L
            )
        )

        try {
            val downloader = app.textDownloader
            // Fetched on the IO dispatcher; the returned comic title and chapter name only fill in
            // values the caller left blank.
            val downloaded = withContext(Dispatchers.IO) { downloader.downloadText(normalizedUrl, normalizedUrl, 0) }
            val comicTitle = inputComicTitle.ifBlank { downloaded.comicTitle }
            val chapterName = inputChapterName.ifBlank { downloaded.chapterName }
            val total = downloaded.imageUrls.size
            var totalBytes = 0L

            for (i in downloaded.imageUrls.indices) {
                // Checked once per page; a stopped worker records the pages finished so far as
                // FAILED.
                if (isStopped) {
                    dao.updateState(normalizedUrl, DownloadStatus.FAILED, i, totalBytes)
                    return Result.failure()
                }
                val out = File(chapterDir, "$i.jpg")
                // Existing non-empty page files are reused, which is what makes a rerun resume.
                if (!out.exists() || out.length() == 0L) {
                    downloadImageWithFallback(downloaded.imageUrls[i], out)
                }
                // Skipped pages still count toward totalBytes, so the total reflects all files
                // present.
                totalBytes += out.length()
                dao.updateState(normalizedUrl, DownloadStatus.DOWNLOADING, i + 1, totalBytes)
                runCatching {
                    setForeground(createForegroundInfo(nid, comicTitle, chapterName, i + 1, total))
                }
            }

            // The final upsert stores the resolved title and name along with the page count and
            // byte total.
            dao.upsert(
                DownloadedChapterEntity(
                    normalizedUrl,
                    comicId,
                    comicTitle,
                    chapterName,
                    chapterDir.absolutePath,
                    total,
                    DownloadStatus.COMPLETED,
                    totalBytes
                )
            )
            return Result.success()
        } catch (e: Exception) {
            // Any failure, including an error from the repository or a page download, resets the
            // row's page count and bytes to zero while files already written stay on disk.
            dao.updateState(normalizedUrl, DownloadStatus.FAILED, 0, 0L)
            return Result.failure()
        }
    }
}
