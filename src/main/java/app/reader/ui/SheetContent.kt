/*
 * Renders one of five Compose bodies, chosen by caseId: the theme picker sheet, the book info
 * item, the synopsis item, the chapter download sheet, and the completed comics section of the
 * home list. The four captured fields hold the inputs for whichever body runs, and each body casts
 * them to its own types on every invoke. A caseId must therefore be paired with matching captures,
 * or a cast throws ClassCastException. Each body takes its composer and changed flags from the
 * invoke arguments, emits its layout nodes, caches its click callbacks between passes, and returns
 * n4.q_2.a.
 */
package app.reader.ui

import K.M0_2
import K.Y1_2
import K.g3_2
import K.m3
import K.n3_2
import K.p0_2
import K.r0_2
import K0.L_2
import O.Q0_2
import O.R0_2
import O.T_2
import O.Y_2
import O.k0_2
import android.os.Build
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.comic.actions.ComicSectionState
import app.home.HomeComposables
import app.comic.actions.HomeMethodRef
import app.comic.actions.HomeUiState
import app.comic.actions.StateFlowHolder
import app.comic.model.ComicDetail
import app.reader.callbacks.CallbackAction
import app.reader.chapters.BookDetailContentKt
import app.reader.chapters.ComicDetailUiState
import app.reader.chapters.ComicDetailViewModel
import app.reader.chapters.SelectionContent
import app.reader.lists.ListContent
import app.reader.refs.MethodRef
import app.reader.state.StateAction
import app.reader.theme.AccentPalette
import com.prinodor.reader.data.local.preferences.UserPreferences
import h0.G_2
import h0.N_2
import t.d0_2
import t.e0_2
import t.t_2
import x0.J_2

/**
 * The meaning of each captured field depends on caseId. The primary constructor lists captured3
 * before captured2, so callers of this form must pass them in that order.
 */
class SheetContent(
    @JvmField val captured1: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseId: Int,
) : B4.f_2 {

    /**
     * The second and third arguments swap places when forwarded, so every value still lands in the
     * field of the same name. This form only fixes the types of captured3 to B4.c_2 and captured4
     * to Y_2.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: B4.c_2, captured4: Y_2, caseId: Int) :
        this(captured1, captured3, captured2, captured4, caseId)

    /**
     * receiver is never read. Every branch casts composerArg to O.o_2 and changedArg to Int, then
     * returns n4.q_2.a whether or not it emitted anything.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (caseId) {
            // Theme picker bottom sheet: base mode, accent palette and dynamic colour.
            0 -> {
                // In this case, captured3 handles base mode changes, captured2 toggles dynamic
                // colour and captured4 picks an accent palette.
                val preferences = captured1 as UserPreferences
                val onThemeModeChange = captured3 as B4.c_2
                val onDynamicColorChange = captured2 as B4.c_2
                val onAccentChange = captured4 as B4.c_2
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                val startAlignment: a0.h_2 = a0.c_2.m
                // The sheet is built only when K, given bit 0 of changed and the comparison of
                // changed and 0x11 with 16, returns true. Otherwise the else branch calls N and
                // emits nothing.
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val columnModifier: a0.r_2 = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.a, 20f, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 28f, 7,
                    )
                    val columnPolicy: t_2 = t.s_2.a(t.j_2.g(14f), startAlignment, composer, 6)
                    // The hash is read before the node starts. It is written back through
                    // setCompositeHash only when O_3 is set or the value read with H differs, so
                    // an unchanged node skips that write.
                    val columnHash = composer.P_3
                    val columnLocals: k0_2 = composer.m()
                    val columnMaterialized: a0.r_2 = a0.a_2.c(composer, columnModifier)
                    val nodeConstructor: z0.i_2 = z0.j_2.b
                    // Every node here follows the same order: W, then l with the constructor when
                    // O_3 is set or g0 otherwise, then policy, locals, hash and modifier. This
                    // column is closed by the final p(true) at the bottom of the branch.
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy: z0.h_2 = z0.j_2.f
                    O.b_2.v(setMeasurePolicy, composer, columnPolicy)
                    val setLocals: z0.h_2 = z0.j_2.e
                    O.b_2.v(setLocals, composer, columnLocals)
                    val setCompositeHash: z0.h_2 = z0.j_2.g
                    if (composer.O_3 || composer.H() != columnHash) {
                        l.c_2.i(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier: z0.h_2 = z0.j_2.d
                    O.b_2.v(setModifier, composer, columnMaterialized)
                    val typographyLocal: R0_2 = n3_2.a
                    g3_2.b("Pilih Tema Tampilan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typographyLocal) as m3).g, composer, 6, 0, 65534)
                    val labelStyle: L_2 = (composer.k(typographyLocal) as m3).i
                    val colorSchemeLocal: R0_2 = r0_2.a
                    g3_2.b("Mode Dasar", null, (composer.k(colorSchemeLocal) as p0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 6, 0, 65530)
                    val optionSpacing = 8f
                    // Theme mode options are spaced 8 apart in both directions. Their content
                    // comes from ThemeOptionsContent over the same preferences and mode callback.
                    t.c_2.b(null, t.j_2.g(optionSpacing), t.j_2.g(optionSpacing), null, 0, 0,
                        W.f_2.d(717925138, ThemeOptionsContent(preferences, onThemeModeChange, 0), composer),
                        composer, 1573296)
                    // The title shows the current palette's label between the two text pieces,
                    // even while dynamic colour is on.
                    val accentTitle = l.c_2.g("Aksen Warna (", preferences.accentPalette.label, ")")
                    val accentStyle: L_2 = (composer.k(typographyLocal) as m3).i
                    g3_2.b(accentTitle, null, (composer.k(colorSchemeLocal) as p0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        accentStyle, composer, 0, 0, 65530)
                    val rowPolicy: e0_2 = d0_2.a(t.j_2.g(12f), a0.c_2.j, composer, 6)
                    val rowHash = composer.P_3
                    val rowLocals: k0_2 = composer.m()
                    val emptyModifier: a0.o_2 = a0.o_2.a
                    val rowMaterialized: a0.r_2 = a0.a_2.c(composer, emptyModifier)
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    O.b_2.v(setMeasurePolicy, composer, rowPolicy)
                    O.b_2.v(setLocals, composer, rowLocals)
                    if (composer.O_3 || composer.H() != rowHash) {
                        l.c_2.i(rowHash, composer, rowHash, setCompositeHash)
                    }
                    O.b_2.v(setModifier, composer, rowMaterialized)
                    // This group opens before the swatch loop and is matched by the p(false) right
                    // after it. One swatch is emitted per AccentPalette entry, in declaration
                    // order.
                    composer.S(-535676867)
                    for (palette in AccentPalette.entries) {
                        // A swatch counts as selected only when it matches the stored palette and
                        // dynamic colour is off. For example, with useDynamicColor true, no swatch
                        // gets a border or a check mark.
                        val selected = preferences.accentPalette == palette && !preferences.useDynamicColor
                        val swatchSize: a0.r_2 = androidx.compose.foundation.layout.d_2.i(emptyModifier, 40f)
                        val circle: B.d_2 = B.e_2.a
                        // Each swatch is 40 in size, clipped to the circle shape and filled with
                        // palette.color.
                        val swatchBackground: a0.r_2 =
                            androidx.compose.foundation.a_2.b(e2.q_2.n(swatchSize, circle), palette.color, G_2.a)
                        val swatchBorder: a0.r_2
                        // Both branches open a group with their own key and close it with
                        // p(false), so the calls stay balanced whichever way selection goes. Only
                        // the selected swatch gets a 2-wide border in colour scheme field q.
                        if (selected) {
                            composer.S(-2110326008)
                            val borderColor = (composer.k(r0_2.a) as p0_2).q
                            val borderBrush = N_2(borderColor)
                            swatchBorder = BorderModifierNodeElement(2f, borderBrush, circle)
                            composer.p(false)
                        } else {
                            composer.S(-2110180153)
                            composer.p(false)
                            swatchBorder = emptyModifier
                        }
                        val swatchModifier: a0.r_2 = swatchBackground.e(swatchBorder)
                        // A new SheetAction with tag 0 is built only when one of the two callbacks
                        // or the palette ordinal changed, or when the slot still holds the O.k_2.a
                        // sentinel. Otherwise the stored instance from the previous pass is
                        // reused.
                        val clickKeysChanged = composer.g(onDynamicColorChange) or composer.g(onAccentChange) or
                            composer.e(palette.ordinal)
                        var onSwatchClick = composer.H()
                        if (clickKeysChanged || onSwatchClick === O.k_2.a) {
                            onSwatchClick = SheetAction(onDynamicColorChange, onAccentChange, palette, 0)
                            composer.d0(onSwatchClick)
                        }
                        val clickableSwatch: a0.r_2 =
                            androidx.compose.foundation.a_2.e(swatchModifier, false, null, onSwatchClick as B4.a_2, 7)
                        // Each swatch is its own box node. Its modifier carries the background,
                        // the optional border and the click handler built above.
                        val boxPolicy: J_2 = t.o_2.d(a0.c_2.e, false)
                        val boxHash = composer.P_3
                        val boxLocals: k0_2 = composer.m()
                        val boxMaterialized: a0.r_2 = a0.a_2.c(composer, clickableSwatch)
                        val boxConstructor: z0.i_2 = z0.j_2.b
                        composer.W()
                        if (composer.O_3) {
                            composer.l(boxConstructor)
                        } else {
                            composer.g0()
                        }
                        O.b_2.v(z0.j_2.f, composer, boxPolicy)
                        O.b_2.v(z0.j_2.e, composer, boxLocals)
                        val boxHashSetter: z0.h_2 = z0.j_2.g
                        if (composer.O_3 || composer.H() != boxHash) {
                            l.c_2.i(boxHash, composer, boxHash, boxHashSetter)
                        }
                        O.b_2.v(z0.j_2.d, composer, boxMaterialized)
                        // Only the selected swatch draws an 18-sized check icon in
                        // palette.checkColor, with the palette label as its description. The other
                        // branch opens a group that stays empty.
                        if (selected) {
                            composer.S(1394696912)
                            val checkIcon: n0.f_2 = r0.c_2.v()
                            val label = palette.label
                            val checkColor = palette.checkColor
                            M0_2.b(checkIcon, label, androidx.compose.foundation.layout.d_2.i(emptyModifier, 18f), checkColor,
                                composer, 384, 0)
                        } else {
                            composer.S(1390387633)
                        }
                        composer.p(false)
                        // This closes the swatch box node. The p(false) before it closes the
                        // check-icon group.
                        composer.p(true)
                    }
                    composer.p(false)
                    // The p(false) closes the loop group, and p(true) closes the swatch row.
                    composer.p(true)
                    // Dynamic colour is only offered from Android 12 (API 31) on.
                    if (Build.VERSION.SDK_INT >= 31) {
                        composer.S(-1295343133)
                        // The switch row fills the width. Inside it, a text column weighted 1 with
                        // fill on takes the space the switch does not need.
                        val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                        val switchRowPolicy: e0_2 = d0_2.a(t.j_2.f, a0.c_2.k, composer, 54)
                        val switchRowHash = composer.P_3
                        val switchRowLocals: k0_2 = composer.m()
                        val switchRowMaterialized: a0.r_2 = a0.a_2.c(composer, fillWidth)
                        val switchRowConstructor: z0.i_2 = z0.j_2.b
                        composer.W()
                        if (composer.O_3) {
                            composer.l(switchRowConstructor)
                        } else {
                            composer.g0()
                        }
                        val setSwitchRowPolicy: z0.h_2 = z0.j_2.f
                        O.b_2.v(setSwitchRowPolicy, composer, switchRowPolicy)
                        val setSwitchRowLocals: z0.h_2 = z0.j_2.e
                        O.b_2.v(setSwitchRowLocals, composer, switchRowLocals)
                        val setSwitchRowHash: z0.h_2 = z0.j_2.g
                        if (composer.O_3 || composer.H() != switchRowHash) {
                            l.c_2.i(switchRowHash, composer, switchRowHash, setSwitchRowHash)
                        }
                        val setSwitchRowModifier: z0.h_2 = z0.j_2.d
                        O.b_2.v(setSwitchRowModifier, composer, switchRowMaterialized)
                        // The weight is the constant 1.0, which always passes this positive check,
                        // so the message is never raised here.
                        if (!(1.0f > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weightElement = LayoutWeightElement(1.0f, true)
                        val textColumnPolicy: t_2 = t.s_2.a(t.j_2.c, startAlignment, composer, 0)
                        val textColumnHash = composer.P_3
                        val textColumnLocals: k0_2 = composer.m()
                        val textColumnMaterialized: a0.r_2 = a0.a_2.c(composer, weightElement)
                        composer.W()
                        if (composer.O_3) {
                            composer.l(switchRowConstructor)
                        } else {
                            composer.g0()
                        }
                        O.b_2.v(setSwitchRowPolicy, composer, textColumnPolicy)
                        O.b_2.v(setSwitchRowLocals, composer, textColumnLocals)
                        if (composer.O_3 || composer.H() != textColumnHash) {
                            l.c_2.i(textColumnHash, composer, textColumnHash, setSwitchRowHash)
                        }
                        O.b_2.v(setSwitchRowModifier, composer, textColumnMaterialized)
                        val switchTypographyLocal: R0_2 = n3_2.a
                        g3_2.b("Material You", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.k(switchTypographyLocal) as m3).j, composer, 6, 0, 65534)
                        val subtitleStyle: L_2 = (composer.k(switchTypographyLocal) as m3).l
                        g3_2.b("Ikuti warna wallpaper sistem", null, (composer.k(r0_2.a) as p0_2).s, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 65530)
                        // The text column is closed before the switch is added, so the switch
                        // becomes its sibling in the row rather than a child of it.
                        composer.p(true)
                        // The switch state comes straight from preferences.useDynamicColor, and
                        // its changes go directly to onDynamicColorChange. Nothing is cached here.
                        androidx.compose.material3.a_2.a(preferences.useDynamicColor, onDynamicColorChange, null, false, null,
                            composer, 0)
                        composer.p(true)
                    } else {
                        // Below API 31, an empty group with a different key is opened instead. The
                        // p(false) after the if closes either branch.
                        composer.S(-1300138027)
                    }
                    composer.p(false)
                    // A 4-unit spacer ends the column, then p(true) closes the column node opened
                    // at the top.
                    t.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(emptyModifier, 4f))
                    composer.p(true)
                } else {
                    composer.N()
                }
                return n4.q_2.a
            }
            // Book info item of the detail list.
            1 -> {
                // Only comic may be null. The three status strings are always passed through as
                // given.
                val status = captured1 as String
                val contentType = captured3 as String
                val releaseStatus = captured2 as String
                val comic = captured4 as ComicDetail?
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    // With a null comic, the url, status and release date become empty strings,
                    // authors falls back to o4.u_2.a and the chapter count is 0. The section still
                    // renders with the three status strings.
                    val url = comic?.url ?: ""
                    val comicStatus = comic?.status ?: ""
                    val authors = comic?.authors ?: o4.u_2.a
                    val released = comic?.released ?: ""
                    BookDetailContentKt.BookInfoSection(status, contentType, releaseStatus, url, comicStatus, authors,
                        released, if (comic != null) comic.chapters.size else 0, composer, 0)
                } else {
                    composer.N()
                }
                return n4.q_2.a
            }
            // Synopsis item of the detail list.
            2 -> {
                // Unlike case 1, this case casts comic as non-null, so a null capture throws here.
                val comic = captured1 as ComicDetail
                val viewModel = captured2 as ComicDetailViewModel
                val onGenreClick = captured3 as B4.c_2
                val uiState: Q0_2 = captured4 as Y_2
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val synopsis = comic.synopsis
                    val genres = comic.genres
                    // The expanded flag is read from the current uiState value on each pass, so
                    // the section reflects the latest toggle.
                    val expanded = (uiState.value as ComicDetailUiState).isSynopsisExpanded
                    // The toggle reference is bound to this viewModel's toggleSynopsis. It is
                    // rebuilt only when a different viewModel instance arrives or the slot still
                    // holds the sentinel.
                    val viewModelChanged = composer.i(viewModel)
                    var onToggle = composer.H()
                    if (viewModelChanged || onToggle === O.k_2.a) {
                        val toggleReference = MethodRef(0, viewModel, ComicDetailViewModel::class.java, "toggleSynopsis",
                            "toggleSynopsis()V", 0, 5)
                        composer.d0(toggleReference)
                        onToggle = toggleReference
                    }
                    BookDetailContentKt.SynopsisSection(synopsis, genres, expanded, onToggle as B4.a_2, onGenreClick,
                        composer, 0)
                } else {
                    composer.N()
                }
                return n4.q_2.a
            }
            // Chapter download bottom sheet.
            3 -> {
                val chapters = captured1 as ArrayList<*>
                val downloadedMap = captured2 as Map<*, *>
                val onDownload = captured3 as B4.c_2
                val selection = captured4 as Y_2
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                    // The sheet column starts from fillWidth with 500f, and 16 is passed to both
                    // padding wrappers.
                    val sheetSize: a0.r_2 = androidx.compose.foundation.layout.d_2.c(fillWidth, 500f)
                    val sheetPadding = 16f
                    val columnModifier: a0.r_2 = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(sheetSize, sheetPadding, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, sheetPadding, 7,
                    )
                    val columnPolicy: t_2 = t.s_2.a(t.j_2.c, a0.c_2.m, composer, 0)
                    val columnHash = composer.P_3
                    val columnLocals: k0_2 = composer.m()
                    val columnMaterialized: a0.r_2 = a0.a_2.c(composer, columnModifier)
                    val nodeConstructor: z0.i_2 = z0.j_2.b
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy: z0.h_2 = z0.j_2.f
                    O.b_2.v(setMeasurePolicy, composer, columnPolicy)
                    val setLocals: z0.h_2 = z0.j_2.e
                    O.b_2.v(setLocals, composer, columnLocals)
                    val setCompositeHash: z0.h_2 = z0.j_2.g
                    if (composer.O_3 || composer.H() != columnHash) {
                        l.c_2.i(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier: z0.h_2 = z0.j_2.d
                    O.b_2.v(setModifier, composer, columnMaterialized)
                    g3_2.b("Pilih Chapter untuk Diunduh", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(n3_2.a) as m3).g, composer, 6, 0, 65534)
                    val emptyModifier: a0.o_2 = a0.o_2.a
                    t.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(emptyModifier, 6f))
                    val rowPolicy: e0_2 = d0_2.a(t.j_2.g(8f), a0.c_2.j, composer, 6)
                    val rowHash = composer.P_3
                    val rowLocals: k0_2 = composer.m()
                    val rowMaterialized: a0.r_2 = a0.a_2.c(composer, fillWidth)
                    composer.W()
                    if (composer.O_3) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    O.b_2.v(setMeasurePolicy, composer, rowPolicy)
                    O.b_2.v(setLocals, composer, rowLocals)
                    if (composer.O_3 || composer.H() != rowHash) {
                        l.c_2.i(rowHash, composer, rowHash, setCompositeHash)
                    }
                    O.b_2.v(setModifier, composer, rowMaterialized)
                    // Select-all is keyed on chapters and downloadedMap only. selection is not a
                    // key, so the stored SheetAction with tag 3 keeps the selection object it
                    // first captured.
                    val selectAllKeysChanged = composer.i(chapters) or composer.i(downloadedMap)
                    var onSelectAll = composer.H()
                    val empty: T_2 = O.k_2.a
                    if (selectAllKeysChanged || onSelectAll === empty) {
                        onSelectAll = SheetAction(chapters, downloadedMap, selection, 3)
                        composer.d0(onSelectAll)
                    }
                    Y1_2.j(onSelectAll as B4.a_2, null, false, null, null, null, BookDetailContentKt.selectAllButtonContent,
                        composer, 805306368, 510)
                    // Clear-selection has no keys. It is built once, when the slot holds the
                    // sentinel, and that same StateAction with tag 7 is reused on every later
                    // pass.
                    var onClearSelection = composer.H()
                    if (onClearSelection === empty) {
                        onClearSelection = StateAction(selection, 7)
                        composer.d0(onClearSelection)
                    }
                    Y1_2.j(onClearSelection as B4.a_2, null, false, null, null, null,
                        BookDetailContentKt.clearSelectionButtonContent, composer, 805306374, 510)
                    // This closes the button row, so the list below is a child of the sheet
                    // column.
                    composer.p(true)
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The list has weight 1 with fill on and spans the full width. It takes
                    // whatever height of the 500-high column is left after the title, the buttons,
                    // the spacers and the download button.
                    val listModifier: a0.r_2 = LayoutWeightElement(1.0f, true).e(fillWidth)
                    val itemSpacing: t.g_2 = t.j_2.g(4f)
                    // The ListContent builder is rebuilt only when chapters or downloadedMap
                    // change, and it captures the same selection holder.
                    val listKeysChanged = composer.i(chapters) or composer.i(downloadedMap)
                    var listContent = composer.H()
                    if (listKeysChanged || listContent === empty) {
                        listContent = ListContent(chapters, downloadedMap, selection, 2)
                        composer.d0(listContent)
                    }
                    e2.q_2.b(listModifier, null, null, itemSpacing, null, null, false, null, listContent as B4.c_2, composer,
                        24576, 494)
                    t.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(emptyModifier, 10f))
                    // An empty selection set makes hasSelection false, and the download button
                    // below is then passed enabled = false.
                    val hasSelection = !(selection.value as Set<*>).isEmpty()
                    val downloadKeysChanged = composer.i(chapters) or composer.g(onDownload)
                    var onDownloadClick = composer.H()
                    if (downloadKeysChanged || onDownloadClick === empty) {
                        // The three-argument SheetAction is keyed on chapters and onDownload. Like
                        // select-all, it is not rebuilt when selection changes.
                        onDownloadClick = SheetAction(chapters, onDownload, selection)
                        composer.d0(onDownloadClick)
                    }
                    // The button label comes from SelectionContent over the same selection holder.
                    Y1_2.b(onDownloadClick as B4.a_2, fillWidth, hasSelection, null, null, null, null, null,
                        W.f_2.d(456791308, SelectionContent(selection, 0), composer), composer, 805306416, 504)
                    // This closes the sheet column opened at the top of the branch.
                    composer.p(true)
                } else {
                    composer.N()
                }
                return n4.q_2.a
            }
            // Completed comics section of the home list.
            else -> {
                // Every caseId other than 0 through 3 lands in this branch.
                val onSeeAll = captured1 as B4.f_2
                val viewModel = captured3 as StateFlowHolder
                val onComicClick = captured2 as B4.g_2
                val uiState: Q0_2 = captured4 as Y_2
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    // The see-all callback is wrapped in CallbackAction with tag 6. The wrapper is
                    // rebuilt only when onSeeAll itself changes.
                    val seeAllChanged = composer.g(onSeeAll)
                    var onSeeAllClick = composer.H()
                    val empty: T_2 = O.k_2.a
                    if (seeAllChanged || onSeeAllClick === empty) {
                        onSeeAllClick = CallbackAction(onSeeAll, 6)
                        composer.d0(onSeeAllClick)
                    }
                    HomeComposables.SectionHeader("Komik Tamat", null, "Lihat semua", onSeeAllClick as B4.a_2, composer,
                        390, 2)
                    // A 10-unit spacer separates the header from the comic section.
                    t.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(a0.o_2.a, 10f))
                    // The section state is read from the current HomeUiState on each pass.
                    val completedComics: ComicSectionState = (uiState.value as HomeUiState).completedComics
                    val viewModelChanged = composer.i(viewModel)
                    var onRetry = composer.H()
                    // The retry reference is bound to this viewModel's retryCompleted, which
                    // returns a Job. It is rebuilt only when the viewModel instance changes or the
                    // slot still holds the sentinel.
                    if (viewModelChanged || onRetry === empty) {
                        val retryReference = HomeMethodRef(0, viewModel, StateFlowHolder::class.java, "retryCompleted",
                            "retryCompleted()Lkotlinx/coroutines/Job;", 8, 2)
                        composer.d0(retryReference)
                        onRetry = retryReference
                    }
                    HomeComposables.CompletedComicsSection(completedComics, onRetry as B4.a_2, onComicClick, composer, 0)
                } else {
                    composer.N()
                }
                return n4.q_2.a
            }
        }
    }
}
