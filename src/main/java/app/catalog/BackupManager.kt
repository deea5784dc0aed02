/*
 * Holds the context, database, preferences repository and optional pro repository that import jobs
 * use.
 */
package app.catalog

import android.content.Context
import com.prinodor.reader.data.local.db.KomaDatabase
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository
import java.io.File
import kotlin.io.FileWalkDirection

class BackupManager(
    val context: Context,
    val database: KomaDatabase,
    val preferencesRepository: UserPreferencesRepository,
    val proDevices: ProRepository?
) {
    /**
     * Sums the lengths of every regular file under the given path, returning 0 when it does not
     * exist.
     */
    fun totalSize(file: File): Long = if (file.exists()) {
        file.walk(FileWalkDirection.TOP_DOWN)
            .filter { it.isFile }
            .sumOf { it.length() }
    } else {
        0L
    }
}
