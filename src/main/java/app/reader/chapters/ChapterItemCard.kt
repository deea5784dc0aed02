/*
 * Draws one chapter row: a leading marker for the reading history, a weighted column with the
 * title and a subtitle, and a trailing element that runs onClick and shows the download state. The
 * row and the column each go through the same node steps on the composer: W, then create or g0,
 * then the measure policy, locals, key hash and modifier. Each is later matched by a
 * composer.p(true). The subtitle text is chosen by downloadedChapter first and by lastOpened
 * second. The bookmark vector is built once and cached in f5.l_2.b for later rows.
 */
package app.reader.chapters

import E3.e4_2

import K.K2_2
import K.M0_2
import K.Y1_2
import K.g3_2
import K.m3
import K.n3_2
import K.p0_2
import K.r0_2

import K0.L_2

import O.R0_2
import O.k0_2

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

import catalog.ChapterItem

import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.model.DownloadStatus

import components.ItemContent

import h0.N_2

import java.util.ArrayList

import p3.a_2

/**
 * Holds everything one row needs; lastOpened takes precedence over everOpened for the marker, and
 * a null downloadedChapter leaves the subtitle to the lastOpened rules.
 */
class ChapterItemCard(
    val lastOpened: Boolean,
    val everOpened: Boolean,
    val onClick: () -> Unit,
    val chapter: ChapterItem,
    val progress: Long,
    val downloadedChapter: DownloadedChapterEntity?,
) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as t.u_2
        val composer = p2 as O.o_2
        val changed = p3 as Int
        // As in ChapterUiBlock, the body runs only when composer.K accepts the change bits;
        // otherwise composer.N is called.
        if (composer.K(changed and 1, (changed and 0x11) != 16)) {
            val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
            val spacing = 8f
            // The same spacing value 8f is passed twice here and reused as the dot's size, so
            // changing it moves both.
            val rowModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 14f, spacing, 6f, spacing)
            val centerVertically: a0.i_2 = a0.c_2.k
            val rowPolicy: t.e0_2 = t.d0_2.a(t.j_2.g(10f), centerVertically, composer, 54)
            val rowKeyHash = composer.P_3
            val rowLocals: k0_2 = composer.m()
            val rowMaterialized = a0.a_2.c(composer, rowModifier)
            val constructor: z0.i_2 = z0.j_2.b
            composer.W()
            // composer.l creates the node from constructor only when composer.O_3 is true;
            // otherwise composer.g0 is called, and the setters below run in both cases.
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy: z0.h_2 = z0.j_2.f
            O.b_2.v(setMeasurePolicy, composer, rowPolicy)
            val setLocals: z0.h_2 = z0.j_2.e
            O.b_2.v(setLocals, composer, rowLocals)
            val setKeyHash: z0.h_2 = z0.j_2.g
            // The key hash is written only when the node is new or composer.H no longer holds
            // rowKeyHash, so unchanged passes skip the write.
            if (composer.O_3 || composer.H() != rowKeyHash) {
                l.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier: z0.h_2 = z0.j_2.d
            O.b_2.v(setModifier, composer, rowMaterialized)
            val wasLastOpened = lastOpened
            val modifierCompanion = a0.o_2.a
            // Leading marker: bookmark for the last opened chapter, history icon if opened before, else a dot
            if (wasLastOpened) {
                composer.S(1423674564)
                // The vector is built only when the shared cache f5.l_2.b is null and is stored
                // there afterwards, so every later row and recomposition reuses the same instance.
                var bookmarkIcon: n0.f_2? = f5.l_2.b
                if (bookmarkIcon == null) {
                    val builder = n0.e_2("Rounded.Bookmark", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = N_2(h0.q_2.b)
                    val path = e4_2(24, false)
                    path.r(17.0f, 3.0f)
                    path.m(7.0f)
                    path.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.z(16.0f)
                    path.q(7.0f, -3.0f)
                    path.q(7.0f, 3.0f)
                    path.y(5.0f)
                    path.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.e()
                    n0.e_2.a(builder, path.a_3 as ArrayList<*>, fill)
                    bookmarkIcon = builder.b()
                    f5.l_2.b = bookmarkIcon
                }
                val tint = (composer.k(r0_2.a) as p0_2).a
                M0_2.b(
                    bookmarkIcon, "Terakhir dibuka",
                    androidx.compose.foundation.layout.d_2.i(modifierCompanion, 20f), tint, composer, 432, 0
                )
                composer.p(false)
            } else if (everOpened) {
                composer.S(1423955238)
                val historyIcon: n0.f_2 = a_2.u()
                // The history marker's tint comes from h0.q_2.b applied to 0.65f and the s color,
                // while the bookmark and the dot use the a color unchanged.
                val tint = h0.q_2.b(0.65f, (composer.k(r0_2.a) as p0_2).s)
                M0_2.b(
                    historyIcon, "Pernah dibuka",
                    androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18f), tint, composer, 432, 0
                )
                composer.p(false)
            } else {
                composer.S(184491204)
                // With neither flag set, a K2_2 element of size spacing and shape B.e_2.a(4f) is
                // drawn with ChapterSingletons.dotContent inside.
                K2_2.a(
                    androidx.compose.foundation.layout.d_2.i(modifierCompanion, spacing), B.e_2.a(4f),
                    (composer.k(r0_2.a) as p0_2).a, 0L, 0.0f, 0.0f, ChapterSingletons.dotContent,
                    composer, 12582918, 120
                )
                composer.p(false)
            }
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero")
            }
            // The column takes weight 1.0f with fill set to true, so it takes the row width left
            // over after the marker and the trailing element.
            val weightElement = LayoutWeightElement(1.0f, true)
            val columnPolicy: t.t_2 = t.s_2.a(t.j_2.c, a0.c_2.m, composer, 0)
            val columnKeyHash = composer.P_3
            val columnLocals: k0_2 = composer.m()
            val columnModifier = a0.a_2.c(composer, weightElement)
            composer.W()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            O.b_2.v(setMeasurePolicy, composer, columnPolicy)
            O.b_2.v(setLocals, composer, columnLocals)
            if (composer.O_3 || composer.H() != columnKeyHash) {
                l.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            O.b_2.v(setModifier, composer, columnModifier)
            val item = chapter
            val title = item.title
            var subtitle = item.subtitle
            val typography: R0_2 = n3_2.a
            val titleStyle: L_2 = (composer.k(typography) as m3).i
            // progress is passed in the argument position that the subtitle call fills with the s
            // color, and the extra arguments 2 and 1 apply only to the title.
            g3_2.b(title, null, progress, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290)
            val download = downloadedChapter
            // A running or queued download replaces the subtitle; otherwise the last-opened note is added
            if (download != null && download.status == DownloadStatus.DOWNLOADING) {
                subtitle = "Mengunduh (${download.pageCount} hal.)\u2026"
            } else if (download?.status == DownloadStatus.QUEUED) {
                subtitle = "Menunggu unduhan\u2026"
            } else if (wasLastOpened && !subtitle.isBlank()) {
                subtitle = subtitle + " \u00b7 Terakhir dibuka"
            } else if (wasLastOpened) {
                subtitle = "Terakhir dibuka"
            }
            // A blank subtitle draws no text, but a group is still opened under its own key, so
            // the shared composer.p(false) below stays balanced.
            if (!subtitle.isBlank()) {
                composer.S(-391024750)
                val subtitleStyle: L_2 = (composer.k(typography) as m3).l
                g3_2.b(
                    subtitle, null, (composer.k(r0_2.a) as p0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    subtitleStyle, composer, 0, 0, 65530
                )
            } else {
                composer.S(-419268819)
            }
            composer.p(false)
            // Matches the composer.W for the column, so the title and subtitle are its only
            // children.
            composer.p(true)
            // The trailing content is ItemContent variant 5 over the possibly null download, and
            // Y1_2.g receives onClick, so the click handler sits on this element and not on the
            // whole row.
            val statusContent = W.f_2.d(986548604, ItemContent(download, 5), composer)
            Y1_2.g(onClick, null, false, null, statusContent, composer, 196608, 30)
            // Matches the row's composer.W and ends the row after the marker, the column and the
            // trailing element.
            composer.p(true)
        } else
            composer.N()
        return Unit
    }
}
