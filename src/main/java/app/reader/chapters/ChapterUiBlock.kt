/*
 * Draws one of eleven composable slot bodies, chosen by kind, and all of them read the same state
 * value: status-check button labels, a download-count label, a count text and the element that
 * wraps it, a card holding a string, and four chip rows built from FilterOptions lists. Every
 * branch first casts the three parameters to a scope, the composer and an Int of change bits. It
 * runs its body only when composer.K accepts those bits and calls composer.N otherwise. Nested
 * slots wrap a new ChapterUiBlock over the same state with another kind in W.f_2.d, so kinds 1 and
 * 8 depend on kinds 2 and 9. The chip branches reuse a remembered click action per option and
 * rebuild it only when its inputs change.
 */
package app.reader.chapters

import K.Y1_2
import K.g3_2
import K.m3
import K.n0_2
import K.n3_2
import K.p0_2
import K.r0_2

import K0.L_2

import O.Y_2

import catalog.FilterOptions
import components.LabelContent
import filter.FilterSummary
import filter.SelectOptionAction
import filter.ToggleOptionAction
import icons.OptionIcons
import loading.LoadingFlags

import t.f0_2

/**
 * Composable slot contents (button labels, badge, filter chip rows, info card) in one class;
 * [kind] selects the slot that [invoke] draws from [state].
 */
class ChapterUiBlock(
    val state: Y_2,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each branch casts p1, p2 and p3 to the types its kind expects and always returns Unit; a
     * value of another type makes the cast throw ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            7 -> {
                val scope = p1 as f0_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                // The body runs only when composer.K returns true, given the low change bit and
                // whether changed and 0x11 differs from 16; for example changed = 16 passes false
                // as the second argument and changed = 17 passes true.
                if (composer.K(changed and 1, (changed and 0x11) != 16))
                    g3_2.b(
                        when (LoadingFlags.isLoading(state)) {
                            // The label depends only on LoadingFlags.isLoading(state), so the
                            // button shows one text while loading and the other when idle; the
                            // else branch at the end uses a different pair of texts for the same
                            // check.
                            true -> "Mengecek…"
                            else -> "Cek Status"
                        },
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                else
                    composer.N()
                return Unit
            }
            0 -> {
                val scope = p1 as f0_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16))
                    // The state value must be a Set here, and its size goes into the label, so a
                    // set of 3 items gives "Unduh 3 Chapter" and an empty set gives a count of 0.
                    g3_2.b(
                        "Unduh ${(state.getValue() as Set<*>).size} Chapter",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                else
                    composer.N()
                return Unit
            }
            6 -> {
                val scope = p1 as t.K_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16))
                    // One chip is drawn per entry of FilterOptions.secondaryTagOptions, in list
                    // order; a chip is selected when the state Set contains its entry, so several
                    // chips can be selected at once.
                    for (st in FilterOptions.secondaryTagOptions) {
                        val selected = (state.getValue() as Set<*>).contains(st)
                        // Boolean or does not short-circuit, so composer.g and composer.h are
                        // called for every option on every pass, and the sequence of composer
                        // calls stays the same whatever their results.
                        val inputsChanged = composer.g(state) or composer.h(selected) or composer.g(st)
                        var rowContent1 = composer.H()
                        // A new ToggleOptionAction is built and handed to composer.d0 only when an
                        // input changed or composer.H returned the O.k_2.a marker; otherwise the
                        // earlier action from composer.H is reused as the chip's click callback,
                        // which is why it is cast to () -> Unit below.
                        if (inputsChanged || rowContent1 == O.k_2.a) {
                            // The last argument 0 sets this row's ToggleOptionAction apart from
                            // the tag row in kind 5, which passes 1.
                            rowContent1 = ToggleOptionAction(selected, st, state, 0)
                            composer.d0(rowContent1)
                        }
                        @Suppress("UNCHECKED_CAST")
                        n0_2.c(
                            selected, rowContent1 as () -> Unit,
                            W.f_2.d(1938902627, LabelContent(st, 7), composer), null, false, null,
                            null, null, null, null, composer, 384, 4088
                        )
                    }
                else
                    composer.N()
                return Unit
            }
            1 -> {
                val scope = p1 as t.r_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    // The state value must be a FilterSummary; the nested content is composed only
                    // when activeCount is above zero, so with no active filters nothing is drawn
                    // here.
                    if ((state.getValue() as FilterSummary).activeCount() > 0) {
                        // Each branch opens with composer.S under its own key, and both share the
                        // composer.p(false) that follows, so the two outcomes stay distinct
                        // groups.
                        composer.S(-1461206026)
                        // Its content is kind 2 of the same state, which prints the same
                        // activeCount, so the number shown matches the check above.
                        K.D_2.a(
                            null, 0L, 0L,
                            W.f_2.d(-231835336, ChapterUiBlock(state, 2), composer),
                            composer, 3072
                        )
                    } else
                        composer.S(-1466642558)
                    composer.p(false)
                } else
                    composer.N()
                return Unit
            }
            5 -> {
                val scope = p1 as t.K_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16))
                    // This follows the same pattern as kind 6, but over FilterOptions.tagOptions,
                    // with LabelContent variant 11 and ToggleOptionAction variant 1.
                    for (st in FilterOptions.tagOptions) {
                        val selected = (state.getValue() as Set<*>).contains(st)
                        val inputsChanged = composer.g(state) or composer.h(selected) or composer.g(st)
                        var rowContent1 = composer.H()
                        if (inputsChanged || rowContent1 == O.k_2.a) {
                            rowContent1 = ToggleOptionAction(selected, st, state, 1)
                            composer.d0(rowContent1)
                        }
                        @Suppress("UNCHECKED_CAST")
                        n0_2.c(
                            selected, rowContent1 as () -> Unit,
                            W.f_2.d(-353753340, LabelContent(st, 11), composer), null, false, null,
                            null, null, null, null, composer, 384, 4088
                        )
                    }
                else
                    composer.N()
                return Unit
            }
            2 -> {
                val scope = p1 as f0_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16))
                    g3_2.b(
                        (state.getValue() as FilterSummary).activeCount().toString(),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                else
                    composer.N()
                return Unit
            }
            8 -> {
                val scope = p1 as v.c_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16))
                    // Wraps kind 9 of the same state as its content, passing the fill-width
                    // element, B.e_2.a(14f) and a value that Y1_2.k derives from the c field of
                    // the p0_2 read through composer.k(r0_2.a).
                    Y1_2.c(
                        androidx.compose.foundation.layout.d_2.a,
                        B.e_2.a(14f),
                        Y1_2.k((composer.k(r0_2.a) as p0_2).c, composer),
                        null,
                        W.f_2.d(-811802310, ChapterUiBlock(state, 9), composer),
                        composer, 196614, 24
                    )
                else
                    composer.N()
                return Unit
            }
            9 -> {
                val scope = p1 as t.u_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16)) {
                    // The state value must be a non-null String in this kind; null makes the !!
                    // throw NullPointerException.
                    val value = (state.getValue() as String?)!!
                    // Style and color both come from composer.k lookups (the k field of m3 and the
                    // d field of p0_2), so they follow whatever those locals hold at this point in
                    // the tree.
                    val style: L_2 = (composer.k(n3_2.a) as m3).k
                    val color = (composer.k(r0_2.a) as p0_2).d
                    g3_2.b(
                        value, androidx.compose.foundation.layout.a_2.j(a0.o_2.a, 14f), color,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528
                    )
                } else
                    composer.N()
                return Unit
            }
            3 -> {
                val scope = p1 as t.K_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16))
                    for ((st, label) in FilterOptions.iconOptions) {
                        // This is a single choice: an option is selected when the state String
                        // equals its key, so at most one chip is selected and a null state selects
                        // none.
                        val selected = (state.getValue() as String?) == st
                        // Unlike the set-based rows, selected is not among the inputs here,
                        // because SelectOptionAction receives only the key and the state.
                        val inputsChanged = composer.g(state) or composer.g(st)
                        var rowContent1 = composer.H()
                        if (inputsChanged || rowContent1 == O.k_2.a) {
                            rowContent1 = SelectOptionAction(st, state, 0)
                            composer.d0(rowContent1)
                        }
                        // The chip label shows the option's display label, while the trailing icon
                        // below is built from its key.
                        val labelContent = W.f_2.d(1057301075, LabelContent(label, 8), composer)
                        // The trailing icon slot is only filled for options that have an icon
                        val trailingIcon: W.e_2?
                        if (OptionIcons.iconFor(st) == null) {
                            // Both branches open a group with their own key and close it, so
                            // giving or removing an icon for an option changes which group is
                            // composed instead of shifting later calls.
                            composer.S(1914534575)
                            composer.p(false)
                            trailingIcon = null
                        } else {
                            composer.S(1914534576)
                            trailingIcon = W.f_2.d(635321117, LabelContent(st, 9), composer)
                            composer.p(false)
                        }
                        @Suppress("UNCHECKED_CAST")
                        n0_2.c(
                            selected, rowContent1 as () -> Unit, labelContent, null, false, trailingIcon,
                            null, null, null, null, composer, 384, 4056
                        )
                    }
                else
                    composer.N()
                return Unit
            }
            4 -> {
                val scope = p1 as t.K_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16))
                    for ((st, label) in FilterOptions.labeledOptions) {
                        // Applies the same single-choice rule as kind 3, over
                        // FilterOptions.labeledOptions, with no trailing icon and with
                        // SelectOptionAction variant 1.
                        val selected = (state.getValue() as String?) == st
                        val inputsChanged = composer.g(state) or composer.g(st)
                        var rowContent1 = composer.H()
                        if (inputsChanged || rowContent1 == O.k_2.a) {
                            rowContent1 = SelectOptionAction(st, state, 1)
                            composer.d0(rowContent1)
                        }
                        @Suppress("UNCHECKED_CAST")
                        n0_2.c(
                            selected, rowContent1 as () -> Unit,
                            W.f_2.d(-1414686916, LabelContent(label, 10), composer), null, false, null,
                            null, null, null, null, composer, 384, 4088
                        )
                    }
                else
                    composer.N()
                return Unit
            }
            else -> {
                // Every kind other than 0 to 9 lands here and shows the second pair of
                // status-check labels; p1 must still be an f0_2.
                val scope = p1 as f0_2
                val composer = p2 as O.o_2
                val changed = p3 as Int
                if (composer.K(changed and 1, (changed and 0x11) != 16))
                    g3_2.b(
                        when (LoadingFlags.isLoading(state)) {
                            true -> "Memeriksa…"
                            else -> "Cek Update APK"
                        },
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                else
                    composer.N()
                return Unit
            }
        }
    }
}
