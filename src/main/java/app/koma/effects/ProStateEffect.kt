/*
 * Runs again whenever PRO turns on or off: while PRO is not active, the ad manager loads its ads
 * for the activity.
 */
package app.koma.effects

import androidx.compose.runtime.State
import app.catalog.ProState
import com.prinodor.reader.KomaApp
import com.prinodor.reader.MainActivity
import kotlinx.coroutines.CoroutineScope

class ProStateEffect(
    private val app: KomaApp,
    private val activity: MainActivity,
    private val pro: State<ProState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!pro.value.isActive) app.adManager.refreshAds(activity)
    }
}
