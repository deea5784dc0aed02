/*
 * Queues chapters for background download with WorkManager, marking each as QUEUED in the DAO
 * before its work is enqueued. Each chapter is keyed by its canonical URL. That key is both the
 * database key and the source of the unique work name, so queuing a chapter again replaces its
 * pending work instead of adding a second job. The "koma_download" tag is the one
 * ClearDownloadsCoroutine cancels.
 */
package app.catalog

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.comic.model.ChapterSummary
import com.prinodor.reader.data.local.db.dao.DownloadedChapterDao
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.model.DownloadStatus
import com.prinodor.reader.worker.ChapterDownloadWorker
import java.io.File

class ChapterDownloadManager(
    val context: Context,
    val dao: DownloadedChapterDao,
) {

    /**
     * The WorkManager instance is fetched on first use rather than at construction.
     */
    val workManager by lazy({
        WorkManager.getInstance(context)
    })

    suspend fun enqueueChapters(
        comicId: String,
        comicTitle: String,
        chapters: List<ChapterSummary>,
    ) {
        // Download work waits until a network connection is available.
        val constraints = Constraints(
            requiredNetworkType    = NetworkType.CONNECTED,
        )
        for (chapter in chapters) {
            val key      = ChapterKeys.normalizeUrl(chapter.url)
            val existing = dao.getByUrl(key)
            // Skip chapters that are already downloaded and still on disk
            if (existing?.status == DownloadStatus.COMPLETED &&
                File(existing.localDir).exists()
            ) continue

            // A completed record whose folder has vanished is queued again. The row is rewritten
            // with pageCount 0 and status QUEUED, keeping any previous localDir or using an empty
            // string.
            dao.upsert(
                DownloadedChapterEntity(
                    chapterUrl = key,
                    comicId   = comicId,
                    comicTitle = comicTitle,
                    chapterName = chapter.name,
                    localDir  = existing?.localDir ?: "",
                    pageCount = 0,
                    status    = DownloadStatus.QUEUED,
                    0L,
                )
            )

            val work = OneTimeWorkRequestBuilder<ChapterDownloadWorker>()
                .setConstraints(constraints)
                .setInputData(
                    workDataOf(
                        "chapter_url" to key,
                        "comic_id"    to comicId,
                        "comic_title" to comicTitle,
                        "chapter_name" to chapter.name,
                    )
                )
                .addTag("koma_download")
                .build()

            // REPLACE cancels any pending job with the same name, so only the newest request per
            // chapter URL remains.
            workManager.enqueueUniqueWork(
                "download_${key.hashCode()}",
                ExistingWorkPolicy.REPLACE,
                work,
            )
        }
    }

}
