/*
 * Records reading history, adds or removes favorites, and checks favorited comics for new
 * chapters. The repository takes its DAOs from the database and asks the site client for the
 * latest chapters. checkFavoriteUpdates loads the favorites and fetches their latest chapters on
 * the IO dispatcher. It builds alerts where the stored latest chapter differs from the fetched
 * one, then writes the fetched chapters back. A shared timestamp limits these checks to one every
 * ten minutes unless a refresh is forced.
 */
package app.catalog

import app.comic.model.ComicDetail
import com.prinodor.reader.data.local.db.KomaDatabase
import com.prinodor.reader.data.local.db.dao.DownloadedChapterDao
import com.prinodor.reader.data.local.db.dao.FavoriteDao
import com.prinodor.reader.data.local.db.dao.HistoryDao
import com.prinodor.reader.data.local.db.dao.ReadChapterDao
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import com.prinodor.reader.data.local.db.entity.ReadChapterEntity
import com.prinodor.reader.data.local.db.model.ReadingStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteRepository(
    database: KomaDatabase,
    private val comicRepository: SiteClient
) {
    val favoriteDao: FavoriteDao = database.favoriteDao()
    val historyDao: HistoryDao = database.historyDao()
    val readChapterDao: ReadChapterDao = database.readChapterDao()
    val downloadedChapterDao: DownloadedChapterDao = database.downloadedChapterDao()

    /**
     * Time in milliseconds of the last finished update check, read by the ten-minute throttle. It
     * is set only when a check runs to the end, so a fetch that throws leaves it unchanged and the
     * next call tries again.
     */
    @Volatile private var lastUpdateTime = 0L

    suspend fun saveReadingHistory(
        comicId: String, comicUrl: String, title: String, type: String, coverUrl: String,
        chapterUrl: String, chapterId: String, chapterName: String, lastPage: Int, pageCount: Int
    ) {
        val now = System.currentTimeMillis()
        val normalizedComicUrl = ChapterKeys.normalizeUrl(comicUrl)
        val normalizedChapterId = ChapterKeys.normalizeUrl(chapterUrl)
        val prev = historyDao.getByComicId(comicId)
        // Blank metadata falls back to the earlier history row, so a partial call keeps the stored
        // title or cover. Negative page values are clamped, so a lastPage of -1 is stored as 0.
        historyDao.upsert(
            HistoryEntity(
                comicId,
                normalizedComicUrl.ifBlank { prev?.comicUrl.orEmpty() },
                title.ifBlank { prev?.title.orEmpty() },
                type.ifBlank { prev?.type.orEmpty() },
                coverUrl.ifBlank { prev?.coverUrl.orEmpty() },
                normalizedChapterId,
                chapterId,
                chapterName,
                if (lastPage < 0) 0 else lastPage,
                if (pageCount < 0) 0 else pageCount,
                now
            )
        )
        // The read mark uses the same timestamp and chapter key as the history row.
        readChapterDao.markRead(
            ReadChapterEntity(normalizedChapterId, chapterId, comicId, now)
        )
    }

    suspend fun toggleFavorite(comic: ComicDetail): Boolean {
        // The lookup scans every stored favorite in memory. A match means the call removes the
        // favorite.
        val existing = favoriteDao.getAllOnce().find { it.comicId == comic.comicId }
        if (existing == null) {
            // With no chapters, both latest-chapter fields are null. The next update check then
            // stores the fetched chapter without raising an alert.
            val latestChapter = comic.chapters.firstOrNull()
            val entity = FavoriteEntity(
                comicId = comic.comicId,
                comicUrl = comic.url, title = comic.title, type = comic.type, coverUrl = comic.coverUrl,
                score = comic.score, readingStatus = ReadingStatus.READING,
                latestChapterId = latestChapter?.chapterId, latestChapterName = latestChapter?.name,
                addedAt = System.currentTimeMillis()
            )
            favoriteDao.upsert(entity)
            return true
        } else {
            favoriteDao.deleteById(comic.comicId)
            return false
        }
    }

    suspend fun countFavoriteUpdates(forceRefresh: Boolean): Int {
        // This runs the full check, including its throttle and database writes. A throttled call
        // returns 0.
        return checkFavoriteUpdates(forceRefresh).size
    }

    suspend fun checkFavoriteUpdates(forceRefresh: Boolean): List<UpdatedComicAlert> {
        val now = System.currentTimeMillis()
        // For example, if the last check ran at 0, an unforced call at 300000 ms returns empty,
        // and one at 600000 ms runs.
        if (!forceRefresh && now - lastUpdateTime < 10 * 60 * 1000L) return emptyList()

        val favorites = favoriteDao.getAllOnce()
        // Ids that can't be normalized are dropped and duplicates are removed before the fetch.
        val comicIds = favorites
            .mapNotNull { ChapterKeys.normalizedComicKeyOrNull(it.comicId, null) }
            .distinct()
        if (comicIds.isEmpty()) return emptyList()

        val fullUpdateInfo = withContext(Dispatchers.IO) {
            comicRepository.fetchLatestChapters(comicIds)
        }

        val alerts = if (favorites.isNotEmpty() && fullUpdateInfo.isNotEmpty()) {
            // Keys fall back to the raw id, so a favorite whose id can't be normalized is still
            // present in the map. If two favorites share a key, the last one wins.
            val favoriteByComicId = favorites.associateBy {
                ChapterKeys.normalizedComicKeyOrNull(it.comicId, null) ?: it.comicId
            }
            fullUpdateInfo.mapNotNull { update ->
                if (!update.known || update.chapterId.isBlank() || update.chapterName.isBlank()) {
                    return@mapNotNull null
                }
                val favorite = favoriteByComicId[update.comicId] ?: return@mapNotNull null
                val previousLatest = favorite.latestChapterId.orEmpty()
                // An alert needs a known earlier latest chapter that differs from the fetched one.
                if (previousLatest.isNotBlank() && previousLatest != update.chapterId) {
                    UpdatedComicAlert(
                        comicId = favorite.comicId,
                        title = favorite.title,
                        coverUrl = favorite.coverUrl,
                        type = favorite.type,
                        chapterId = update.chapterId,
                        chapterName = update.chapterName
                    )
                } else {
                    null
                }
            }
        } else {
            emptyList()
        }

        // Every usable update is written back, not just those that raised alerts, so the next
        // check compares against the newest chapter.
        val storedIdsByKey = favorites.groupBy({ ChapterKeys.normalizedComicKeyOrNull(it.comicId, null) ?: it.comicId }, { it.comicId })
        for (update in fullUpdateInfo) {
            if (update.known && update.chapterId.isNotEmpty() && update.chapterName.isNotEmpty()) {
                for (storedId in storedIdsByKey[update.comicId] ?: listOf(update.comicId)) {
                    favoriteDao.updateLatestChapter(
                        storedId,
                        update.chapterId,
                        update.chapterName,
                        update.observedAt
                    )
                }
            }
        }
        lastUpdateTime = now
        return alerts
    }

    /** Removes one comic's history row (library history tab, home continue-reading card). */
    suspend fun removeHistory(entry: HistoryEntity) = historyDao.deleteById(entry.comicId)

    suspend fun clearHistory() = historyDao.clearAll()

    /** Throttled update check run when the library's favourites change; a failed fetch is ignored. */
    suspend fun refreshFavoriteUpdates(favorites: List<FavoriteEntity>) {
        if (favorites.isNotEmpty()) runCatching { checkFavoriteUpdates(false) }
    }

    /** Forced update check for the library's sync button; returns the status line shown under the header. */
    suspend fun syncFavorites(): String = runCatching { countFavoriteUpdates(true) }.fold(
        { if (it > 0) "Ditemukan $it komik favorit dengan chapter baru!" else "Semua komik favorit sudah paling baru." },
        { if (it is CancellationException) throw it; "Gagal cek update. Periksa koneksi." })

    /**
     * The reader's save of the page reached in a chapter: a history row (the comic's details fill a
     * new row; blank ones keep the stored row's) and the chapter's read mark, as saveReadingHistory.
     */
    suspend fun saveReadingProgress(
        comicId: String, chapterUrl: String, chapterName: String, page: Int,
        title: String = "", type: String = "", coverUrl: String = "", chapterId: String = "", pageCount: Int = 0
    ) = saveReadingHistory(
        comicId, ChapterKeys.comicUrlFromId(comicId), title, type, coverUrl, chapterUrl,
        chapterId.ifBlank { ChapterKeys.idFromUrl(chapterUrl, "chapter") ?: chapterUrl }, chapterName, page, pageCount
    )
}
