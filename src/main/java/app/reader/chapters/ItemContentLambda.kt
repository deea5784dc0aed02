/*
 * Draws one row of a lazy list or grid for the item at a given index, with five layouts chosen by
 * kind. The single method f casts its four arguments and adds change bits for the scope and index
 * into changed. It returns early when composer.K rejects the resulting mask. Otherwise each branch
 * reads its item from items and interprets state and callback in its own way for that kind. It
 * reuses or rebuilds a click lambda from the row's inputs, then emits the row, following each S
 * call with a p(false) on every path.
 */
package app.reader.chapters

import K.K2_2
import K.Y1_2
import K.a0_2
import K.g3_2
import K.m3
import K.n0_2
import K.n3_2
import K.p0_2
import K.r0_2
import O.Y_2
import O.o_2
import androidx.compose.foundation.layout.LayoutWeightElement
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import com.prinodor.reader.data.local.db.model.DownloadStatus
import com.prinodor.reader.data.local.db.model.ReadingStatus
import download.ChapterKeys
import app.reader.ui2.ChapterRowClick
import app.reader.ui2.DownloadChapterItem
import app.reader.ui2.FavoriteCardContent
import app.comic.model.ChapterSummary
import reader.ui.BookInfoContent
import app.home.FilterChipContent

/**
 * Item content for lazy lists and grids; [kind] selects which row is drawn
 * (0: selectable chapter, 1: downloaded chapter, 2: reading status chip,
 * 3: favorite card, otherwise: chapter picker entry).
 */
class ItemContentLambda(
    val items: List<*>,
    val state: Any?,
    val callback: Any?,
    val kind: Int,
) : kotlin.jvm.internal.m_2(4), B4.g_2 {
    /**
     * Returns n4.q_2.a on every path. The casts in each branch are preconditions: if items, state
     * or callback does not match kind, a ClassCastException is thrown.
     */
    override fun f(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Kind 3 is drawn inside a lazy grid, the others inside a lazy list.
        val scope: Any = if (kind == 3) scopeArg as w.l_2 else scopeArg as v.c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as o_2
        val changed = (changedArg as Number).toInt()
        val empty = O.k_2.a
        var changedInternal = changed
        // The bits under mask 6 describe the scope. When the caller left them clear, 4 is added if
        // composer.g(scope) is true, and 2 otherwise.
        if ((changedInternal and 6) == 0) {
            changedInternal = changedInternal or if (composer.g(scope)) 4 else 2
        }
        // The bits under mask 0x30 do the same for the index, adding 0x20 or 0x10 depending on
        // composer.e(index).
        if ((changedInternal and 0x30) == 0) {
            changedInternal = changedInternal or if (composer.e(index)) 0x20 else 0x10
        }
        // With changed = 0x80 and both checks false, the mask becomes 0x92 and the second argument
        // is false. With changed = 0 it becomes 0x12, which differs from 0x92, so the argument is
        // true.
        if (!composer.K(changedInternal and 1, (changedInternal and 0x93) != 0x92)) {
            composer.N()
            return n4.q_2.a
        }
        when (kind) {
            0 -> {
                val selection = callback as Y_2
                // Kind 0 needs items to be an ArrayList, while the other kinds index any List.
                val item = (items as ArrayList<*>)[index] as ChapterSummary
                composer.S(409244585)
                // state must map download keys to entities. A chapter whose key is absent gives a
                // null entry, so downloaded is false.
                val now = state as Map<String, DownloadedChapterEntity>
                val downloadEntry = now[ChapterKeys.downloadKey(item.url)]
                val downloaded: Boolean = downloadEntry?.status == DownloadStatus.COMPLETED
                // selection.value must be a Set, and membership is tested by the chapter url.
                val consumerRef = (selection.value as Set<*>).contains(item.url)
                val me = androidx.compose.foundation.layout.d_2.a
                // The same flag goes to the row modifier and to a0_2.a, so both receive false for
                // a completed download.
                val navigator = !downloaded
                val navigatorRef = composer.h(consumerRef) or composer.g(item)
                var onClick = composer.H()
                // The value from composer.H() is kept unless navigatorRef is true or that value is
                // the empty marker. In either of those cases a fresh ToggleSetAction is built and
                // passed to d0.
                if (navigatorRef || onClick === empty) {
                    onClick = ToggleSetAction(consumerRef, item, selection)
                    composer.d0(onClick)
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.e(me, navigator, null, onClick as B4.a_2, 6), 0.0f, 4, 1
                )
                val centerVertically = a0.c_2.k
                val rowPolicy = t.d0_2.a(t.j_2.a, centerVertically, composer, 48)
                val compoundKey = composer.P_3
                val locals = composer.m()
                val materialized = a0.a_2.c(composer, rowModifier)
                val factory = z0.j_2.b
                composer.W()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                O.b_2.v(z0.j_2.f, composer, rowPolicy)
                O.b_2.v(z0.j_2.e, composer, locals)
                val setCompoundKey = z0.j_2.g
                if (composer.O_3 || composer.H() != compoundKey) {
                    l.c_2.i(compoundKey, composer, compoundKey, setCompoundKey)
                }
                O.b_2.v(z0.j_2.d, composer, materialized)
                // A completed chapter shows as checked even when it is absent from the selection
                // set.
                val checked = downloaded || consumerRef
                val checkedRef = composer.h(consumerRef) or composer.g(item)
                var onCheckedChange = composer.H()
                if (checkedRef || onCheckedChange === empty) {
                    // ToggleSetCallback captures consumerRef as read during this call, together
                    // with the item and selection.
                    onCheckedChange = ToggleSetCallback(consumerRef, item, selection)
                    composer.d0(onCheckedChange)
                }
                a0_2.a(checked, onCheckedChange as B4.c_2, null, navigator, null, composer, 0)
                val title = item.title
                val typographyLocal = n3_2.a
                val titleStyle = (composer.k(typographyLocal) as m3).k
                val titleColor: Long
                // The title color comes from field s of the p0_2 value for downloaded chapters and
                // from field q otherwise. The branch's own p(false) follows the if/else.
                if (downloaded) {
                    composer.S(258688328)
                    titleColor = (composer.k(r0_2.a) as p0_2).s
                } else {
                    composer.S(258689857)
                    titleColor = (composer.k(r0_2.a) as p0_2).q
                }
                composer.p(false)
                if (!(1.0f > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero")
                }
                g3_2.b(
                    title, LayoutWeightElement(1.0f, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 65528
                )
                // The "Tersimpan" label, styled with field o of the typography, appears only for
                // downloaded chapters. The other path opens and closes an empty branch.
                if (downloaded) {
                    composer.S(-570409244)
                    val labelStyle = (composer.k(typographyLocal) as m3).o
                    g3_2.b(
                        "Tersimpan", null, (composer.k(r0_2.a) as p0_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 6, 0, 65530
                    )
                } else {
                    composer.S(-603459894)
                }
                composer.p(false)
                // p(true) follows the row's title and label. The final p(false) pairs with the
                // branch's opening S(409244585).
                composer.p(true)
                composer.p(false)
            }
            1 -> {
                val action = state as B4.c_2
                // Unlike the other branches, kind 1 uses state as the click action and callback as
                // the action handed to the row content.
                val consumerMust = items[index] as DownloadedChapterEntity
                composer.S(-1510079185)
                val me = androidx.compose.foundation.layout.d_2.a
                // The clickable flag is true only when the download status is COMPLETED.
                val bool = consumerMust.status == DownloadStatus.COMPLETED
                val field = composer.g(action) or composer.g(consumerMust)
                var onClick = composer.H()
                // The lambda is rebuilt when action or the entity reports true, or when the stored
                // value is the empty marker.
                if (field || onClick === empty) {
                    onClick = ChapterRowClick(action, consumerMust, 0)
                    composer.d0(onClick)
                }
                Y1_2.c(
                    androidx.compose.foundation.a_2.e(me, bool, null, onClick as B4.a_2, 6), B.e_2.a(14),
                    Y1_2.k((composer.k(r0_2.a) as p0_2).p, composer), null,
                    W.f_2.d(1732562990, DownloadChapterItem(consumerMust, callback as B4.c_2, 0), composer),
                    composer, 196608, 24
                )
                composer.p(false)
            }
            2 -> {
                val action = callback as B4.c_2
                val readingStatus = items[index] as ReadingStatus
                composer.S(-1570548196)
                // The chip is selected only when state holds the same ReadingStatus as this item.
                val bool = (state as ReadingStatus) == readingStatus
                // The status enters the check by its ordinal, so two equal statuses always compare
                // the same.
                val local = composer.g(action) or composer.e(readingStatus.ordinal)
                var onClick = composer.H()
                if (local || onClick === empty) {
                    onClick = LambdaAction(2, action, readingStatus)
                    composer.d0(onClick)
                }
                n0_2.c(
                    bool, onClick as B4.a_2, W.f_2.d(-12667965, FilterChipContent(readingStatus, 1), composer),
                    null, false, null, null, null, null, null, composer, 384, 4088
                )
                composer.p(false)
            }
            3 -> {
                val action = callback as B4.g_2
                val item = items[index] as FavoriteEntity
                composer.S(42560679)
                // state maps comic ids to history entries. A favorite with no history gives a null
                // lastChapterId.
                val itemImmutable = (state as Map<String, HistoryEntity>)[item.comicId]
                val lastChapterId = itemImmutable?.lastChapterId
                val latestChapterId = item.latestChapterId
                // hasUpdate is true only when latestChapterId is non-null, K4.j_2.i0 returns false
                // for it, and it differs from lastChapterId. For example, latest "c10" against
                // history "c9" gives true. A favorite with no history and any such latest id also
                // gives true.
                val hasUpdate = if (latestChapterId != null && !K4.j_2.i0(latestChapterId)) {
                    item.latestChapterId != lastChapterId
                } else {
                    false
                }
                val me = androidx.compose.foundation.layout.d_2.a
                val consumerReal = composer.g(action) or composer.g(item)
                var onClick = composer.H()
                if (consumerReal || onClick === empty) {
                    onClick = LambdaAction(3, action, item)
                    composer.d0(onClick)
                }
                // This branch passes false and 7 to the clickable modifier, where kind 1 passes
                // its status flag and 6.
                Y1_2.c(
                    androidx.compose.foundation.a_2.e(me, false, null, onClick as B4.a_2, 7), B.e_2.a(14),
                    Y1_2.k((composer.k(r0_2.a) as p0_2).p, composer), null,
                    W.f_2.d(111602104, FavoriteCardContent(item, hasUpdate), composer),
                    composer, 196608, 24
                )
                composer.p(false)
            }
            else -> {
                val action = callback as B4.c_2
                val item = items[index] as ChapterSummary
                composer.S(2139591492)
                // state is the selected url and may be null. A row is selected only when its url
                // equals it.
                val selectedUrl = state as String?
                val bool = item.url == selectedUrl
                val color: Long
                if (bool) {
                    composer.S(2139710283)
                    // A selected row uses field c of the p0_2 value as its background.
                    color = (composer.k(r0_2.a) as p0_2).c
                    composer.p(false)
                } else {
                    composer.S(2139814009)
                    // An unselected row uses field r of the p0_2 value, passed with 0.55f to
                    // h0.q_2.b.
                    color = h0.q_2.b(0.55f, (composer.k(r0_2.a) as p0_2).r)
                    composer.p(false)
                }
                val shape = B.e_2.a(12)
                val me = androidx.compose.foundation.layout.d_2.a
                val consumerFromOther = composer.g(action) or composer.g(item)
                var onClick = composer.H()
                if (consumerFromOther || onClick === empty) {
                    // The first argument to LambdaAction is 2, 3 or 5 across the branches, paired
                    // with different action and item types.
                    onClick = LambdaAction(5, action, item)
                    composer.d0(onClick)
                }
                K2_2.b(
                    onClick as B4.a_2, me, false, shape, color, 0L, 0.0f, null, null,
                    W.f_2.d(1650735530, BookInfoContent(item, bool), composer), composer, 48, 996
                )
                composer.p(false)
            }
        }
        // Both the early return and this normal end return the same value.
        return n4.q_2.a
    }
}
