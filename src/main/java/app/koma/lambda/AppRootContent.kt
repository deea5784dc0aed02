/*
 * Runs one of seven composable bodies chosen by caseId, casting its two captured arguments
 * differently per case and taking the composer and change flags from invoke's own parameters. Case
 * 0 is the root: it reads preference, pro and library-count values from the app's repositories,
 * keeps three side-effect tasks tied to changing keys, and renders the themed scaffold. The other
 * cases draw smaller pieces: an update notice, a result list, a collection card, a sort label, a
 * clear-filter button, a cover dialog and a transaction-id form. Most cases share the same flag
 * gate and the same H()/d0 reuse pattern for callbacks.
 */
package app.koma.lambda

import androidx.compose.foundation.layout.FillElement
import app.catalog.FavoriteUpdateCounter
import app.catalog.ProState
import app.koma.detail.DetailComposables
import app.koma.detail.DialogButtonContent
import app.koma.effects.ProStateEffect
import app.koma.input.TextValueSetter
import app.koma.nav.NavScreens
import app.koma.pro.ProComposables
import app.koma.progress.ProgressHolder
import app.favorites.tasks.SuspendTaskHost
import app.backup.SuspendTaskLambda
import app.koma.theme.AppTheme
import app.cronet.CollectionCard
import com.prinodor.reader.KomaApp
import com.prinodor.reader.MainActivity
import com.prinodor.reader.data.local.preferences.UserPreferences

/**
 * Any caseId outside 0 to 6 falls to the last branch, which casts firstArg to O.Q0_2 and secondArg
 * to O.Y_2, so a mismatched pair throws ClassCastException inside invoke.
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
    override fun invoke(o1: Any?, o2: Any?) {
        // Read once per call and shared by all cases: empty is compared by identity against held
        // values, and modifier is the base for the column and sort-icon modifiers.
        val empty = O.k_2.a
        val modifier = a0.o_2.a
        when (caseId) {
            0 -> {
                val app = firstArg as KomaApp
                val activity = secondArg as MainActivity
                val composer = o1 as O.o_2
                val flags = o2 as Int
                // Drawing happens only when K accepts the low bit and the test that bits 0 and 1
                // are not exactly 2; for flags = 2 that test is false, for flags = 3 it is true.
                // When K returns false, N() runs instead.
                if (composer.K(flags and 1, (flags and 3) != 2)) {
                    // Each repository flow is paired with a fresh default instance, so prefs.value
                    // and pro.value can be cast to UserPreferences and ProState below even before
                    // the flow has produced anything.
                    val prefs = D4.a_2.h(
                        app.preferencesRepository().preferences,
                        UserPreferences(),
                        composer,
                        0
                    )
                    val pro = D4.a_2.h(app.proRepository().proState, ProState(), composer, 0)
                    val library = app.libraryRepository()
                    val favoritesFlow = library.listRepository.observeAll()
                    val historyFlow = library.historyRepository.observeAll()
                    val counter = FavoriteUpdateCounter(3, null)
                    // Favorites, history and the counter go through L1.h_2 with 0 as the starting
                    // count; libraryCount is handed to the scaffold rather than read here.
                    val libraryCount = D4.a_2.h(L1.h_2(favoritesFlow, historyFlow, counter), 0, composer, 48)
                    val appChanged = composer.i(app)
                    var startupTask = composer.H()
                    // A new SuspendTaskLambda is built only when app changed or the held value is
                    // the empty marker; otherwise the task from an earlier pass is reused. It is
                    // then passed with Unit as its key.
                    if (appChanged || startupTask === empty) {
                        startupTask = SuspendTaskLambda(app, null, 7)
                        composer.d0(startupTask)
                    }
                    O.b_2.e(startupTask as Function2<*, *, *>, composer, Unit)
                    val notifyEnabled = (prefs.value as UserPreferences).notifyComicUpdates
                    val updateInterval = (prefs.value as UserPreferences).updateCheckIntervalHours
                    // Uses or rather than ||, so both i(activity) and g(prefs) always run; with
                    // short-circuiting, a changed activity would skip the prefs check.
                    val scheduleKey = composer.i(activity) or composer.g(prefs)
                    var scheduleTask = composer.H()
                    if (scheduleKey || scheduleTask === empty) {
                        scheduleTask = SuspendTaskHost(activity, prefs, null, 1)
                        composer.d0(scheduleTask)
                    }
                    // Both settings are passed beside the task, so a changed switch or interval
                    // reaches O.b_2.f even when the task object is reused.
                    O.b_2.f(notifyEnabled, updateInterval, scheduleTask as Function2<*, *, *>, composer)
                    // proActive is the key given to O.b_2.e below, while proKey only decides
                    // whether a new ProStateEffect is built.
                    val proActive = (pro.value as ProState).isActive()
                    val proKey = composer.g(pro) or composer.i(app) or composer.i(activity)
                    var proTask = composer.H()
                    if (proKey || proTask === empty) {
                        val effect = ProStateEffect(app, activity, pro, null, 1)
                        composer.d0(effect)
                        proTask = effect
                    }
                    O.b_2.e(proTask as Function2<*, *, *>, composer, proActive)
                    // All three theme settings come from the same prefs.value; the scaffold
                    // receives app, activity and the three values read above.
                    AppTheme.render(
                        (prefs.value as UserPreferences).themeMode,
                        (prefs.value as UserPreferences).accentPalette,
                        (prefs.value as UserPreferences).useDynamicColor,
                        W.f_2.d(-469508983, AppRootScaffold(app, activity, prefs, pro, libraryCount), composer),
                        composer,
                        3072
                    )
                } else {
                    composer.N()
                }
            }
            // Update notice: a text built from latestVersion, then the release notes from proState
            // when there are any.
            1 -> {
                val latestVersion = firstArg as String
                val proState = secondArg as ProState
                val composer = o1 as O.o_2
                val flags = o2 as Int
                if (composer.K(flags and 1, (flags and 3) != 2)) {
                    // Column layout node with spaced children
                    val measurePolicy = t.s_2.a(t.j_2.g(6f), a0.c_2.m, composer, 6)
                    val keyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, modifier)
                    val nodeFactory = z0.j_2.b
                    composer.W()
                    // When O_3 holds, a node is made from nodeFactory, otherwise g0() runs; the v
                    // calls that follow set measurePolicy, localMap and materialized on either
                    // path.
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    O.b_2.v(z0.j_2.f, composer, measurePolicy)
                    O.b_2.v(z0.j_2.e, composer, localMap)
                    val setKeyHash = z0.j_2.g
                    // keyHash is written only on the O_3 path or when the held value differs from
                    // it.
                    if (composer.O_3 || composer.H() != keyHash) {
                        l.c_2.i(keyHash, composer, keyHash, setKeyHash)
                    }
                    O.b_2.v(z0.j_2.d, composer, materialized)
                    K.g3_2.b("Versi terpasang saat ini: v1.2.4. Versi terbaru v" + latestVersion + " sudah siap diunduh.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    val releaseNotes = proState.apkReleaseNotes
                    // Notes that are null, empty or only whitespace give no second text; S gets a
                    // different number on each branch, and p(false) follows either one.
                    if (releaseNotes != null && !releaseNotes.isBlank()) {
                        composer.S(1787146885)
                        K.g3_2.b(releaseNotes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    } else {
                        composer.S(1766322387)
                    }
                    composer.p(false)
                    // p(true) closes what W() opened, after p(false) has closed the S group.
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
            // Delegates straight to NavScreens.resultList with O.b_2.y(1) as the flags argument;
            // o2 is not read and there is no gate here, as in case 3.
            2 -> {
                val searchResults = firstArg as List<*>
                val selected = secondArg as Collection<*>
                val composer = o1 as O.o_2
                NavScreens.resultList(searchResults, selected, composer, O.b_2.y(1))
            }
            3 -> {
                val progress = firstArg as ProgressHolder
                val content = secondArg as W.e_2
                val composer = o1 as O.o_2
                CollectionCard.content(progress, content, composer, O.b_2.y(1))
            }
            // Sort icon beside its label; sortIconRes may be null and goes as is to m2.f_2.J, and
            // the icon's modifier applies 2.5f and then 18f to the base modifier.
            4 -> {
                val sortIconRes = firstArg as Int?
                val sortLabel = secondArg as String
                val composer = o1 as O.o_2
                val flags = o2 as Int
                if (composer.K(flags and 1, (flags and 3) != 2)) {
                    e2.q_2.a(
                        m2.f_2.J(sortIconRes, composer),
                        sortLabel,
                        androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.j(modifier, 2.5f), 18f),
                        null,
                        null,
                        0.0f,
                        composer,
                        384
                    )
                } else {
                    composer.N()
                }
            }
            5 -> {
                val filterDescription = firstArg as String
                val onClearFilter = secondArg as Function1<*, *>
                val composer = o1 as O.o_2
                val flags = o2 as Int
                if (composer.K(flags and 1, (flags and 3) != 2)) {
                    // A button appears only for a non-empty description; its click thunk is
                    // rebuilt whenever onClearFilter changes, so an old thunk never keeps a stale
                    // callback.
                    if (filterDescription.length > 0) {
                        composer.S(1537533425)
                        val changed = composer.g(onClearFilter)
                        var onClick = composer.H()
                        if (changed || onClick === empty) {
                            onClick = ActionThunk(onClearFilter, 1)
                            composer.d0(onClick)
                        }
                        K.Y1_2.g(onClick as () -> Unit, null, false, null, DetailComposables.actionLabel, composer, 196608, 30)
                    } else {
                        composer.S(1512563452)
                    }
                    composer.p(false)
                } else {
                    composer.N()
                }
            }
            // Dialog whose cover content is ChapterEntry(coverPath, 4) and whose button row is
            // DialogButtonContent(1, onClose).
            6 -> {
                val coverPath = firstArg as String
                val onClose = secondArg as () -> Unit
                val composer = o1 as O.o_2
                val flags = o2 as Int
                if (composer.K(flags and 1, (flags and 3) != 2)) {
                    K.y_2.b(
                        W.f_2.d(-1700626559, ChapterEntry(coverPath, 4), composer),
                        null,
                        W.f_2.d(663838911, DialogButtonContent(1, onClose), composer),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250
                    )
                } else {
                    composer.N()
                }
            }
            else -> {
                // Transaction-id form: an instruction naming the device code from proStateHolder,
                // then a full-width field bound to transactionId, spaced by 8f instead of case 1's
                // 6f.
                val proStateHolder = firstArg as O.Q0_2
                val transactionId = secondArg as O.Y_2
                val composer = o1 as O.o_2
                val flags = o2 as Int
                if (composer.K(flags and 1, (flags and 3) != 2)) {
                    // Column layout node with spaced children
                    val measurePolicy = t.s_2.a(t.j_2.g(8f), a0.c_2.m, composer, 6)
                    val keyHash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, modifier)
                    val nodeFactory = z0.j_2.b
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    O.b_2.v(z0.j_2.f, composer, measurePolicy)
                    O.b_2.v(z0.j_2.e, composer, localMap)
                    val setKeyHash = z0.j_2.g
                    if (composer.O_3 || composer.H() != keyHash) {
                        l.c_2.i(keyHash, composer, keyHash, setKeyHash)
                    }
                    O.b_2.v(z0.j_2.d, composer, materialized)
                    K.g3_2.b("Masukkan transaction_id dari email/struk Trakteer Anda untuk mengaktifkan PRO pada kode " + (proStateHolder.value as ProState).deviceCode + ".", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(K.n3_2.a) as K.m3).l, composer, 0, 0, 65534)
                    val transactionValue = transactionId.value as String
                    val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.a
                    var onValueChange = composer.H()
                    // The setter has no key check: it is built only while the empty marker is
                    // held, so it stays bound to the first transactionId it saw.
                    if (onValueChange === empty) {
                        onValueChange = TextValueSetter(transactionId, 3)
                        composer.d0(onValueChange)
                    }
                    K.P1_2.a(
                        transactionValue, onValueChange as (String) -> Unit, fillModifier, false, null, ProComposables.fieldLabel, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464
                    )
                    // Only p(true) here, since this case makes no S call.
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
        }
    }
}
