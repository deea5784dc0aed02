/*
 * Runs one of seven composable bodies chosen by caseId, casting its two captured arguments
 * differently per case and taking the composer and change flags from invoke's own parameters. Case
 * 0 is the root: it reads preference, pro and library-count values from the app's repositories,
 * keeps three side-effect tasks tied to changing keys, and renders the themed scaffold. The other
 * cases draw smaller pieces: an update notice, a result list, a collection card, a sort label, a
 * clear-filter button, a cover dialog and a transaction-id form. Most cases share the same flag
 * gate and the same rememberedValue/updateRememberedValue reuse pattern for callbacks.
 */
package app.koma.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.reader.ui2.ValueSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import app.catalog.FavoriteUpdateCounter
import app.catalog.ProState
import app.koma.effects.ProStateEffect
import app.koma.nav.NavScreens
import app.koma.progress.ProgressHolder
import app.favorites.tasks.SuspendTaskHost
import app.backup.SuspendTaskLambda
import app.koma.theme.AppTheme
import app.cronet.CollectionCard
import com.prinodor.reader.KomaApp
import com.prinodor.reader.MainActivity
import com.prinodor.reader.data.local.preferences.UserPreferences

/**
 * Any caseId outside 0 to 6 falls to the last branch, which casts firstArg to State and secondArg
 * to MutableState, so a mismatched pair throws ClassCastException inside invoke.
 */
class AppRootContent(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * The first Int is dropped, so AppRootContent(9, 4, a, b) behaves exactly like
     * AppRootContent(4, a, b).
     */
    constructor(unused: Int, caseId: Int, firstArg: Any?, secondArg: Any?) : this(caseId, firstArg, secondArg)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Read once per call and shared by all cases: empty is compared by identity against held
        // values, and modifier is the base for the column and sort-icon modifiers.
        val empty = Composer.Empty
        val modifier = Modifier
        when (caseId) {
            0 -> {
                val app = firstArg as KomaApp
                val activity = secondArg as MainActivity
                val composer = composerArg as Composer
                val flags = changedArg as Int
                // Drawing happens only when shouldExecute accepts the low bit and the test that bits 0 and 1
                // are not exactly 2; for flags = 2 that test is false, for flags = 3 it is true.
                // When shouldExecute returns false, skipToGroupEnd() runs instead.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Each repository flow is paired with a fresh default instance, so prefs.value
                    // and pro.value hold a UserPreferences and a ProState below even before
                    // the flow has produced anything.
                    val prefs = LoweredCompose.compose(composer) {
                        app.userPreferencesRepository.preferences.collectAsState(
                        UserPreferences())
                    }
                    val pro = LoweredCompose.compose(composer) { app.proRepository.proState.collectAsState(ProState()) }
                    val library = app.favoriteRepository
                    val favoritesFlow = library.favoriteDao.observeAll()
                    val historyFlow = library.historyDao.observeAll()
                    val counter = FavoriteUpdateCounter()
                    // Favorites, history and the counter go through combine with 0 as the starting
                    // count; libraryCount is handed to the scaffold rather than read here.
                    val libraryCount = LoweredCompose.compose(composer) { combine(favoritesFlow, historyFlow, counter).collectAsState(0) }
                    val appChanged = composer.changedInstance(app)
                    var startupTask = composer.rememberedValue()
                    // A new SuspendTaskLambda is built only when app changed or the held value is
                    // the empty marker; otherwise the task from an earlier pass is reused. It is
                    // then passed with Unit as its key.
                    if (appChanged || startupTask === empty) {
                        startupTask = SuspendTaskLambda(app)
                        composer.updateRememberedValue(startupTask)
                    }
                    LoweredCompose.compose(composer) { LaunchedEffect(Unit, startupTask as suspend CoroutineScope.() -> Unit) }
                    val notifyEnabled = prefs.value.notifyComicUpdates
                    val updateInterval = prefs.value.updateCheckIntervalHours
                    // Uses or rather than ||, so both changedInstance(activity) and changed(prefs) always run; with
                    // short-circuiting, a changed activity would skip the prefs check.
                    val scheduleKey = composer.changedInstance(activity) or composer.changed(prefs)
                    var scheduleTask = composer.rememberedValue()
                    if (scheduleKey || scheduleTask === empty) {
                        scheduleTask = SuspendTaskHost(1, activity, prefs)
                        composer.updateRememberedValue(scheduleTask)
                    }
                    // Both settings are passed beside the task, so a changed switch or interval
                    // reaches LaunchedEffect even when the task object is reused.
                    LoweredCompose.compose(composer) { LaunchedEffect(notifyEnabled, updateInterval) { (scheduleTask as SuspendTaskHost)(this) } }
                    // proActive is the key given to LaunchedEffect below, while proKey only decides
                    // whether a new ProStateEffect is built.
                    val proActive = (pro.value as ProState).isActive
                    val proKey = composer.changed(pro) or composer.changedInstance(app) or composer.changedInstance(activity)
                    var proTask = composer.rememberedValue()
                    if (proKey || proTask === empty) {
                        val effect = ProStateEffect(app, activity, pro)
                        composer.updateRememberedValue(effect)
                        proTask = effect
                    }
                    LoweredCompose.compose(composer) { LaunchedEffect(proActive, proTask as suspend CoroutineScope.() -> Unit) }
                    // All three theme settings come from the same prefs.value; the scaffold
                    // receives app, activity and the three values read above.
                    LoweredCompose.compose(composer) { AppTheme.render(
                        prefs.value.themeMode,
                        prefs.value.accentPalette,
                        prefs.value.useDynamicColor,
                        composableLambda(composer, -469508983, true, ReaderLambda(app, activity, prefs, pro, libraryCount)) as @Composable () -> Unit,
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Update notice: a text built from latestVersion, then the release notes from proState
            // when there are any.
            1 -> {
                val latestVersion = firstArg as String
                val proState = secondArg as ProState
                val composer = composerArg as Composer
                val flags = changedArg as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    LoweredCompose.compose(composer) {
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            Text("Versi terpasang saat ini: v1.2.4. Versi terbaru v" + latestVersion + " sudah siap diunduh.")
                            val releaseNotes = proState.apkReleaseNotes
                            // Notes that are null, empty or only whitespace give no second text.
                            if (releaseNotes != null && !releaseNotes.isBlank()) {
                                Text(releaseNotes)
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Delegates straight to NavScreens.resultList; changedArg is not read and there is no gate
            // here, as in case 3.
            2 -> {
                val searchResults = firstArg as List<*>
                val selected = secondArg as Collection<*>
                val composer = composerArg as Composer
                LoweredCompose.compose(composer) { NavScreens.resultList(searchResults, selected) }
            }
            3 -> {
                val progress = firstArg as ProgressHolder
                val content = secondArg as ComposableLambda
                val composer = composerArg as Composer
                LoweredCompose.compose(composer) { CollectionCard.content(progress, content as @Composable () -> Unit) }
            }
            // Sort icon beside its label; sortIconRes goes as is to painterResource, and the icon's
            // modifier applies 2.5f and then 18f to the base modifier.
            4 -> {
                val sortIconRes = firstArg as Int?
                val sortLabel = secondArg as String
                val composer = composerArg as Composer
                val flags = changedArg as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    LoweredCompose.compose(composer) {
                        Image(painterResource(sortIconRes!!), sortLabel, modifier.padding(2.5.dp).size(18.dp))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val filterDescription = firstArg as String
                val onClearFilter = secondArg as Function1<*, *>
                val composer = composerArg as Composer
                val flags = changedArg as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // A button appears only for a non-empty description; its click thunk is
                    // rebuilt whenever onClearFilter changes, so an old thunk never keeps a stale
                    // callback.
                    if (filterDescription.length > 0) {
                        composer.startReplaceGroup(1537533425)
                        val changed = composer.changed(onClearFilter)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = ActionThunk(onClearFilter, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        LoweredCompose.compose(composer) { TextButton(onClick as () -> Unit) { Text("Hapus Filter") } }
                    } else {
                        composer.startReplaceGroup(1512563452)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Title bar whose title is the text coverPath and whose navigation icon is a back button
            // calling onClose.
            6 -> {
                val coverPath = firstArg as String
                val onClose = secondArg as () -> Unit
                val composer = composerArg as Composer
                val flags = changedArg as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    LoweredCompose.compose(composer) {
                        @OptIn(ExperimentalMaterial3Api::class)
                        TopAppBar(title = { Text(coverPath) }, navigationIcon = {
                            IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") }
                        })
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Transaction-id form: an instruction naming the device code from proStateHolder,
                // then a full-width field bound to transactionId, spaced by 8f instead of case 1's
                // 6f.
                val proStateHolder = firstArg as State<*>
                val transactionId = secondArg as MutableState<*>
                val composer = composerArg as Composer
                val flags = changedArg as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    LoweredCompose.compose(composer) {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text("Masukkan transaction_id dari email/struk Trakteer Anda untuk mengaktifkan PRO pada kode " + (proStateHolder.value as ProState).deviceCode + ".", style = MaterialTheme.typography.bodySmall)
                            val transactionValue = transactionId.value as String
                            // The setter has no key, so it stays bound to the first transactionId it saw.
                            val onValueChange = remember { ValueSetter(3, transactionId) }
                            OutlinedTextField(
                                transactionValue, onValueChange, Modifier.fillMaxWidth(), label = { Text("transaction_id") }, singleLine = true
                            )
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
