/*
 * Exports the user's library to a JSON file chosen by the caller. All favorites, history entries
 * and read-chapter markers are loaded first, together with one preferences snapshot and an
 * optional device code. Everything is then built into a single nested JSON tree under a "data"
 * object, serialized, and written through the content resolver. The returned counts come from the
 * same lists that were serialized.
 */
package app.backup

import android.net.Uri
import app.ads.ProUtils
import app.catalog.BackupManager
import settings.ReaderMode
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import com.prinodor.reader.data.local.db.entity.ReadChapterEntity
import com.prinodor.reader.data.local.preferences.UserPreferences
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Single-use export bound to one destination URI; every call to run re-reads the database and
 * preferences, so repeated calls write a fresh file each time.
 */
internal class BackupExportJob(
    private val manager: BackupManager,
    private val uri: Uri
) {
    suspend fun run(): BackupCounts {
        val favorites: List<FavoriteEntity> = manager.database.favoriteDao().getAllOnce()
        val historyItems: List<HistoryEntity> = manager.database.historyDao().getAllOnce()
        val readChapters: List<ReadChapterEntity> = manager.database.readChapterDao().getAllOnce()
        // first() suspends until the preferences flow emits once, then stops collecting, so the
        // export uses one consistent snapshot.
        val prefs: UserPreferences = manager.preferencesRepository.preferences.first()
        // Null when the manager has no proDevices; the export still proceeds.
        val proDeviceCode = manager.proDevices?.getOrCreateDeviceCode()

        val root = JSONObject().apply {
            put("schema", 1)
            put("app", "Koma")
            // Wall-clock millis at build time, unrelated to the timestamps of the exported
            // records.
            put("exportedAt", System.currentTimeMillis())
            put(
                "data",
                JSONObject().apply {
                    put(
                        "favorites",
                        JSONArray().apply {
                            favorites.forEach { fav ->
                                put(
                                    JSONObject().apply {
                                        put("comicId", fav.comicId)
                                        put("comicUrl", fav.comicUrl)
                                        put("title", fav.title)
                                        put("type", fav.type)
                                        put("imageUrl", fav.coverUrl)
                                        put("score", fav.score)
                                        // Stored by enum constant name, so renaming a constant
                                        // changes the exported text.
                                        put("readingStatus", fav.readingStatus.name)
                                    }
                                )
                            }
                        }
                    )
                    put(
                        "history",
                        JSONArray().apply {
                            // Each entry carries the same updatedAt value twice, once as formatted
                            // text (lastReadAt) and once as raw millis. The lock is held only for
                            // a single format call.
                            historyItems.forEach { item ->
                                // The shared date format is not thread-safe
                                val readAt = synchronized(BackupDates.formatter) {
                                    BackupDates.formatter.format(Date(item.updatedAt))
                                }
                                put(
                                    JSONObject().apply {
                                        put("comicId", item.comicId)
                                        put("comicUrl", item.comicUrl)
                                        put("title", item.title)
                                        put("type", item.type)
                                        put("imageUrl", item.coverUrl)
                                        put("chapterUrl", item.lastChapterUrl)
                                        put("chapterId", item.lastChapterId)
                                        put("chapterLabel", item.lastChapterName)
                                        put("lastPage", item.lastPage)
                                        put("totalPages", item.totalPages)
                                        put("lastReadAt", readAt)
                                        put("updatedAt", item.updatedAt)
                                    }
                                )
                            }
                        }
                    )
                    put(
                        "readingMarkers",
                        JSONArray().apply {
                            readChapters.forEach { marker ->
                                put(
                                    JSONObject().apply {
                                        put("chapterId", marker.chapterId)
                                        put("chapterUrl", marker.chapterUrl)
                                        put("comicId", marker.comicId)
                                        put("readAt", marker.readAt)
                                    }
                                )
                            }
                        }
                    )
                    put(
                        "settings",
                        JSONObject().apply {
                            // Derived flag: true only when readerMode is ReaderMode.WEBTOON. It
                            // duplicates information already written by name as readerMode.
                            put("readingModeScroll", prefs.readerMode == ReaderMode.WEBTOON)
                            put("autoScrollSpeed", prefs.autoScrollSpeed)
                            put("themeMode", prefs.themeMode.name)
                            put("accentPalette", prefs.accentPalette.name)
                            put("useDynamicColor", prefs.useDynamicColor)
                            put("readerMode", prefs.readerMode.name)
                            put("readerBackground", prefs.readerBackground.name)
                            put("keepScreenOn", prefs.keepScreenOn)
                            // The key is written only when normalizeCode returns a non-null
                            // result; otherwise the settings object simply lacks it.
                            ProUtils.normalizeCode(proDeviceCode)?.let { put("proDeviceCode", it) }
                        }
                    )
                }
            )
        }

        // The whole document becomes one in-memory string indented by two spaces, so memory use
        // grows with the size of the library.
        val json = root.toString(2)
        // use closes the stream even if write throws. A null stream raises IllegalStateException
        // before anything is written, and run then returns no counts.
        manager.context.contentResolver.openOutputStream(uri)?.use { out ->
            out.write(json.toByteArray(Charsets.UTF_8))
        } ?: throw IllegalStateException("Tidak dapat menulis ke file tujuan.")

        // These are the sizes of the lists loaded at the start, so they match exactly what went
        // into the file.
        return BackupCounts(
            favorites = favorites.size,
            historyItems = historyItems.size,
            chapterMarkers = readChapters.size
        )
    }
}
