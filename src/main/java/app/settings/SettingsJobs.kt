/*
 * The settings screen's chip click action and chip labels, and its two jobs: a backup export or
 * import, and sending a PRO code, run on the scope the screen launches them in. The unused
 * Continuation parameter keeps the constructor shape of the lowered callers in the tree
 * (UriHandlerCallback, SubmitCodeAction: …, null, kind).
 */
package app.settings

import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ads.ProUtils
import app.backup.BackupExportJob
import app.catalog.BackupImportJob
import app.catalog.BackupManager
import app.catalog.ProRepository
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.AccentPalette
import settings.ReaderBackground
import settings.ReaderMode
import settings.ThemeMode
import kotlin.coroutines.Continuation

/** Chip click: kind 4 accent, 5 theme mode, 6 reader mode, 7 reader background. */
class ReaderPreferenceAction(
    private val scope: CoroutineScope, private val repository: UserPreferencesRepository, private val value: Any, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            when (kind) {
                4 -> repository.setAccentPalette(value as AccentPalette)
                5 -> repository.setThemeMode(value as ThemeMode)
                6 -> repository.setReaderMode(value as ReaderMode)
                else -> repository.setReaderBackground(value as ReaderBackground)
            }
        }
    }
}

fun ThemeModeLabel(mode: ThemeMode, kind: Int): @Composable () -> Unit =
    { Text(when (mode) { ThemeMode.SYSTEM -> "Sistem"; ThemeMode.LIGHT -> "Terang"; ThemeMode.DARK -> "Gelap" }) }

fun ReaderModeLabel(mode: ReaderMode, kind: Int): @Composable () -> Unit =
    { Text(if (mode == ReaderMode.WEBTOON) "Webtoon" else "Halaman") }

fun ReaderBackgroundLabel(background: ReaderBackground, kind: Int): @Composable () -> Unit =
    { Text(when (background) { ReaderBackground.BLACK -> "Hitam"; ReaderBackground.GRAY -> "Abu-abu"; ReaderBackground.WHITE -> "Putih" }) }

/** Kind 0 exports the library to [uri], any other kind imports it; the outcome goes to [message]. */
class BackupJob(
    private val manager: BackupManager, private val uri: Uri, private val message: MutableState<String>, unused: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        message.value = runCatching {
            if (kind == 0) BackupExportJob(manager, uri).run().let {
                "Backup berhasil: ${it.favorites} favorit, ${it.historyItems} riwayat, ${it.chapterMarkers} penanda chapter."
            } else BackupImportJob(manager, uri).importBackup().let {
                "Restore berhasil: ${it.favoritesRestored} favorit, ${it.historyRestored} riwayat, ${it.markersRestored} penanda chapter."
            }
        }.getOrElse { (if (kind == 0) "Backup gagal: " else "Restore gagal: ") + it.message }
    }
}

/**
 * Kind 0 sends a transaction id for the device code, any other kind restores a PRO code. [busy] is
 * set while it runs; the outcome goes to [message]. Activation is decided by the PRO server only.
 */
class redeemCodeJob(
    private val repository: ProRepository, private val code: String, private val busy: MutableState<Boolean>,
    private val codeState: MutableState<String>, private val message: MutableState<String>, unused: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        if (kind == 0) {
            repository.requestProState(code)
                .onSuccess { message.value = "ID transaksi $it terkirim. Tekan Cek Status untuk melihat aktivasi."; codeState.value = "" }
                .onFailure { message.value = "Gagal: " + it.message }
        } else {
            val normalized = ProUtils.normalizeCode(code)
            if (normalized == null) {
                message.value = "Format kode tidak valid."
            } else {
                runCatching { repository.redeemCode(normalized) }
                    .onSuccess { message.value = "Kode $normalized dipulihkan."; codeState.value = "" }
                    .onFailure { message.value = "Gagal: " + it.message }
            }
        }
        busy.value = false
    }
}
