/*
 * The root screen's start-up work: asks the PRO status server for this device's status, which
 * also brings the latest APK version the update prompt reads. A failure stays in the Result.
 */
package app.backup

import com.prinodor.reader.KomaApp
import kotlinx.coroutines.CoroutineScope

class SuspendTaskLambda(private val app: KomaApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.proRepository.refreshProStatus()
    }
}
