/*
 * The update prompt's follow-up job: after "Update Sekarang" opened the download page, or after
 * "Nanti", the offered version is stored as dismissed so the prompt does not come back for it.
 */
package app.koma.lambda

import com.prinodor.reader.KomaApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ContentItem(private val app: KomaApp, private val version: String, unused: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.skipVersion(version)
    }
}
