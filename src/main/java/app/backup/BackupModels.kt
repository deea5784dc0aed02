/*
 * The backup file's decoded contents and the counts the export and import jobs report back, plus
 * the date format both use for a history entry's lastReadAt text.
 */
package app.backup

import app.catalog.BackupManager
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import com.prinodor.reader.data.local.db.entity.ReadChapterEntity
import settings.AccentPalette
import settings.ReaderBackground
import settings.ReaderMode
import settings.ThemeMode
import java.text.SimpleDateFormat
import java.util.Locale

/** Shared, not thread-safe: callers lock on it. */
object BackupDates {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
}

data class BackupCounts(val favorites: Int, val historyItems: Int, val chapterMarkers: Int)

data class ImportResult(val favoritesRestored: Int, val historyRestored: Int, val markersRestored: Int)

/** A null field leaves that preference as it is. */
data class BackupSettings(
    val themeMode: ThemeMode?,
    val accentPalette: AccentPalette?,
    val useDynamicColor: Boolean?,
    val readerMode: ReaderMode?,
    val readerBackground: ReaderBackground?,
    val autoScrollSpeed: Float?,
    val keepScreenOn: Boolean?,
    val proDeviceCode: String?,
)

data class BackupData(
    val favorites: List<FavoriteEntity>,
    val history: List<HistoryEntity>,
    val readingMarkers: List<ReadChapterEntity>,
    val settings: BackupSettings?,
) {
    /** Writes the rows over what is stored; the caller runs it inside one transaction. */
    suspend fun saveBackup(manager: BackupManager) {
        manager.database.favoriteDao().upsertAll(favorites)
        manager.database.historyDao().upsertAll(history)
        manager.database.readChapterDao().markAllRead(readingMarkers)
    }
}
