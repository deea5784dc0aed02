/*
 * Wipes every chapter download: it cancels work tagged "koma_download", deletes the downloads
 * folder, then clears the database rows. Kind 0 runs in the caller's context, and any other kind
 * runs on Dispatchers.IO.
 */
package app.catalog

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearDownloadsCoroutine(
    private val kind: Int,
    private val manager: ChapterDownloadManager,
) {
    suspend fun run() {
        if (kind == 0) clearDownloads()
        else withContext(Dispatchers.IO) { clearDownloads() }
    }

    private suspend fun clearDownloads() {
        manager.workManager.cancelAllWorkByTag("koma_download")
        File(manager.context.filesDir, "downloads").deleteRecursively()
        manager.dao.clearAll()
    }
}
