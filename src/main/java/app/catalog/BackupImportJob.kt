/*
 * Restores a backup from a content URI by reading the whole file into memory, parsing it as JSON
 * and converting its favorites, history and reading-marker arrays plus an optional settings object
 * into entity rows. Every record is parsed before anything is written, so malformed JSON or an
 * oversized array aborts the import without touching the database. The rows are then saved in one
 * Room transaction, and only after that are the settings pushed to the preferences repository and
 * the pro code redeemed.
 */
package app.catalog

import android.net.Uri
import androidx.room.withTransaction
import app.backup.BackupData
import app.backup.BackupDates
import app.backup.BackupSettings
import app.backup.ImportResult
import app.ads.ProUtils
import settings.AccentPalette
import settings.ReaderBackground
import settings.ReaderMode
import settings.ThemeMode
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import com.prinodor.reader.data.local.db.entity.ReadChapterEntity
import com.prinodor.reader.data.local.db.model.ReadingStatus
import org.json.JSONException
import org.json.JSONObject

class BackupImportJob(
    private val manager: BackupManager,
    private val uri: Uri
) {
    suspend fun importBackup(): ImportResult {
        val inputStream = manager.context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Tidak dapat membaca file backup.")
        val json = JSONObject(inputStream.use { it.bufferedReader().readText() }.trim())
        // Backups may keep the lists at the top level instead of under "data".
        val data = json.optJSONObject("data") ?: if (
            json.has("favorites") || json.has("history") || json.has("readingMarkers")
        ) json else throw JSONException("Format file backup tidak valid (objek 'data' tidak ditemukan).")

        val favoriteRows = data.optJSONArray("favorites")?.let { arr ->
            if (arr.length() > 100_000) throw JSONException("Terlalu banyak data favorit.")
            // Captured once so that addedAt = importedAt - index keeps the file's order; with
            // importedAt 1000, items 0, 1 and 2 get 1000, 999 and 998, so the first item counts as
            // the newest.
            val importedAt = System.currentTimeMillis()
            (0 until arr.length()).mapNotNull { index ->
                val item = arr.optJSONObject(index) ?: return@mapNotNull null
                val comicUrl = item.optString("comicUrl", "")
                val comicId = item.optString("comicId", "")
                // A URL takes precedence over a bare id; when both are empty the id chain below
                // may still end blank.
                val sourceUrl = when {
                    comicUrl.isNotEmpty() -> ChapterKeys.normalizeUrl(comicUrl)
                    comicId.isNotEmpty() -> ChapterKeys.comicUrlFromId(comicId)
                    else -> ""
                }
                // The id is derived from the URL first, then the raw comicId, then the URL itself;
                // entries that end up blank are dropped.
                val id = ChapterKeys.idFromUrl(sourceUrl, "manga") ?: comicId.ifEmpty { sourceUrl }
                if (id.isBlank()) return@mapNotNull null
                FavoriteEntity(
                    comicId = id,
                    comicUrl = sourceUrl.ifEmpty { ChapterKeys.comicUrlFromId(id) },
                    title = item.optString("title", "").ifEmpty { "Tanpa Judul" },
                    type = item.optString("type", ""),
                    coverUrl = item.optString("imageUrl", ""),
                    score = item.optString("score", ""),
                    readingStatus = ReadingStatus.fromRaw(item.optString("readingStatus", "")),
                    addedAt = importedAt - index
                )
            }
        } ?: emptyList()

        val historyRows = data.optJSONArray("history")?.let { arr ->
            if (arr.length() > 100_000) throw JSONException("Terlalu banyak data riwayat.")
            (0 until arr.length()).mapNotNull { index ->
                val item = arr.optJSONObject(index) ?: return@mapNotNull null
                val chapterUrl = item.optString("chapterUrl", "")
                val chapterId = item.optString("chapterId", "")
                val sourceUrl = when {
                    chapterUrl.isNotEmpty() -> ChapterKeys.normalizeUrl(chapterUrl)
                    chapterId.isNotEmpty() -> ChapterKeys.chapterUrlFromId(chapterId)
                    else -> ""
                }
                // History entries with neither a chapter URL nor a chapter id are skipped
                // entirely.
                if (sourceUrl.isBlank()) return@mapNotNull null
                val id = ChapterKeys.idFromUrl(sourceUrl, "chapter") ?: chapterId.ifEmpty { sourceUrl }
                val legacyTitle = item.optString("title", "")
                val comicUrl = item.optString("comicUrl", "")
                val comicId = item.optString("comicId", "")
                val comicSourceUrl = when {
                    comicUrl.isNotEmpty() -> ChapterKeys.normalizeUrl(comicUrl)
                    comicId.isNotEmpty() -> ChapterKeys.comicUrlFromId(comicId)
                    else -> ""
                }
                // The comic id falls back in this order: derived from the comic URL, then the raw
                // comicId, then the legacy title, and finally the chapter id.
                val comicLegacyId = ChapterKeys.idFromUrl(comicSourceUrl, "manga")
                    ?: comicId.ifEmpty { if (legacyTitle.isEmpty()) id else legacyTitle }
                // A positive numeric updatedAt wins; otherwise the lastReadAt string is parsed,
                // and a parse failure or a null result falls through to now minus index.
                val lastReadAt = item.optLong("updatedAt", 0L).takeIf { it > 0L }
                    ?: item.optString("lastReadAt", "").takeIf { it.isNotBlank() }?.let {
                        // The formatter is shared, so parsing runs under a lock on it to keep
                        // concurrent imports from using it at the same time.
                        runCatching { synchronized(BackupDates.formatter) { BackupDates.formatter.parse(it)?.time } }.getOrNull()
                    }
                    ?: (System.currentTimeMillis() - index)
                HistoryEntity(
                    comicId = comicLegacyId,
                    comicUrl = comicSourceUrl,
                    title = legacyTitle.ifEmpty { "Komik" },
                    type = item.optString("type", ""),
                    coverUrl = item.optString("imageUrl", ""),
                    lastChapterUrl = sourceUrl,
                    lastChapterId = id,
                    lastChapterName = item.optString("chapterLabel", ""),
                    lastPage = item.optInt("lastPage", 0).coerceAtLeast(0),
                    totalPages = item.optInt("totalPages", 0).coerceAtLeast(0),
                    updatedAt = lastReadAt
                )
            }
        } ?: emptyList()

        val markerRows = data.optJSONArray("readingMarkers")?.let { arr ->
            if (arr.length() > 100_000) throw JSONException("Terlalu banyak penanda chapter.")
            (0 until arr.length()).mapNotNull { index ->
                val item = arr.optJSONObject(index) ?: return@mapNotNull null
                val chapterUrl = item.optString("chapterUrl", "")
                val chapterId = item.optString("chapterId", "")
                val sourceUrl = when {
                    chapterUrl.isNotEmpty() -> ChapterKeys.normalizeUrl(chapterUrl)
                    chapterId.isNotEmpty() -> ChapterKeys.chapterUrlFromId(chapterId)
                    else -> ""
                }
                if (sourceUrl.isBlank()) return@mapNotNull null
                val id = ChapterKeys.idFromUrl(sourceUrl, "chapter") ?: chapterId.ifEmpty { sourceUrl }
                ReadChapterEntity(
                    chapterUrl = sourceUrl,
                    chapterId = id,
                    comicId = item.optString("comicId", ""),
                    readAt = item.optLong("readAt", System.currentTimeMillis())
                )
            }
        } ?: emptyList()

        val settingsRow = data.optJSONObject("settings")?.let { item ->
            BackupSettings(
                themeMode = item.optString("themeMode", "").let {
                    // Names must match an enum entry exactly; an unknown or missing name gives
                    // null, which leaves that preference unchanged.
                    ThemeMode.entries.firstOrNull { mode -> mode.name == it }
                },
                accentPalette = item.optString("accentPalette", "").let {
                    AccentPalette.entries.firstOrNull { palette -> palette.name == it }
                },
                useDynamicColor = if (item.has("useDynamicColor")) item.optBoolean("useDynamicColor") else null,
                // Falls back to the boolean "readingModeScroll" flag when no reader mode name matches.
                readerMode = item.optString("readerMode", "").let {
                    ReaderMode.entries.firstOrNull { mode -> mode.name == it }
                } ?: if (item.has("readingModeScroll")) {
                    // The older boolean maps true to WEBTOON and false to PAGER_LTR.
                    if (item.optBoolean("readingModeScroll")) ReaderMode.WEBTOON else ReaderMode.PAGER_LTR
                } else null,
                readerBackground = item.optString("readerBackground", "").let {
                    ReaderBackground.entries.firstOrNull { background -> background.name == it }
                },
                autoScrollSpeed = if (item.has("autoScrollSpeed")) {
                    // Values outside 20..240 become null, so 300 is ignored; a present but
                    // non-numeric value falls back to 60, which is in range and kept.
                    item.optDouble("autoScrollSpeed", 60.0).toFloat().takeIf { speed -> speed in 20f..240f }
                } else null,
                keepScreenOn = if (item.has("keepScreenOn")) item.optBoolean("keepScreenOn") else null,
                proDeviceCode = ProUtils.normalizeCode(item.optString("proDeviceCode", ""))
            )
        }

        val decoded = BackupData(
            favorites = favoriteRows,
            history = historyRows,
            readingMarkers = markerRows,
            settings = settingsRow
        )
        // Database writes happen inside one Room transaction, so a failure rolls back all of them.
        manager.database.withTransaction { decoded.saveBackup(manager) }
        // Settings are applied after the transaction commits, so a failure here leaves the
        // restored rows in place.
        decoded.settings?.let { settings ->
            settings.themeMode?.let { manager.preferencesRepository.setThemeMode(it) }
            settings.accentPalette?.let { manager.preferencesRepository.setAccentPalette(it) }
            settings.useDynamicColor?.let { manager.preferencesRepository.setUseDynamicColor(it) }
            settings.readerMode?.let { manager.preferencesRepository.setReaderMode(it) }
            settings.readerBackground?.let { manager.preferencesRepository.setReaderBackground(it) }
            settings.autoScrollSpeed?.let { manager.preferencesRepository.setAutoScrollSpeed(it) }
            settings.keepScreenOn?.let { manager.preferencesRepository.setKeepScreenOn(it) }
            // Skipped when no pro repository was supplied.
            settings.proDeviceCode?.let { manager.proDevices?.redeemCode(it) }
        }
        // Counts are the rows that survived the skipping above, not values read back from the
        // database.
        return ImportResult(
            favoritesRestored = decoded.favorites.size,
            historyRestored = decoded.history.size,
            markersRestored = decoded.readingMarkers.size
        )
    }
}
