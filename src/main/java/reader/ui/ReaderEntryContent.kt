/*
 * Draws a reader top bar as one row: a navigation button, a weighted column with the title and a
 * subtitle row, then an optional extra action and a trailing action. The title and subtitle fall
 * back to fixed literals when K4.j_2.i0 accepts them, and a badge follows the subtitle when
 * showBadge is set. Each layout node opens with the same W, l-or-g0 and setter sequence and is
 * closed by a later composer.p(true), so the emit order decides the nesting.
 */
package reader.ui

import K.K2_2
import K.Y1_2
import K.g3_2
import K.m3
import K.n3_2
import K.r0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import t.d0_2
import t.p0_2

class ReaderEntryContent(
    @JvmField val onNavigate: B4.a_2<Unit>,
    @JvmField val showExtraAction: Boolean,
    @JvmField val onExtraAction: B4.a_2<Unit>,
    @JvmField val onTrailingAction: B4.a_2<Unit>,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val showBadge: Boolean,
) : B4.e_2<O.o_2, Int, Unit> {

    override fun invoke(composer: O.o_2, changed: Int) {
        // With changed = 2, the masked value equals 2 and the second argument is false, so
        // composer.N() runs instead of the body.
        if (composer.K(changed and 1, (changed and 3) != 2)) {
            val insets = p0_2(3, 2)
            val base = a0.o_2.a
            val insetModifier = a0.a_2.a(base, insets)
            val padding = 6f
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(insetModifier, padding, padding)
            val centerVertically = a0.c_2.k
            // Outer row: navigation button, text column, actions
            val rowPolicy = d0_2.a(t.j_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.P_3
            val rowLocals = composer.m()
            val rowModifier = a0.a_2.c(composer, paddedModifier)
            val nodeConstructor = z0.j_2.b
            composer.W()
            if (composer.O_3) {
                composer.l(nodeConstructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = z0.j_2.f
            O.b_2.v(setMeasurePolicy, composer, rowPolicy)
            val setLocals = z0.j_2.e
            O.b_2.v(setLocals, composer, rowLocals)
            val setKeyHash = z0.j_2.g
            // l.c_2.i runs for a new node or when composer.H() differs from rowKeyHash. The column
            // and the subtitle row repeat this check with their own hashes.
            if (composer.O_3 || composer.H() != rowKeyHash) {
                l.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = z0.j_2.d
            O.b_2.v(setModifier, composer, rowModifier)
            val navigationIcon = ReaderComposables.navigationIcon
            Y1_2.g(onNavigate, null, false, null, navigationIcon, composer, 196608, 30)
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1.0f with fill set to true lets the text column take the width left over
            // by the buttons, which keeps the actions at the row's end.
            val weightElement = LayoutWeightElement(1.0f, true)
            // Weighted column with title and subtitle
            val columnPolicy = t.s_2.a(t.j_2.c, a0.c_2.m, composer, 0)
            val columnKeyHash = composer.P_3
            val columnLocals = composer.m()
            val columnModifier = a0.a_2.c(composer, weightElement)
            composer.W()
            if (composer.O_3) {
                composer.l(nodeConstructor)
            } else {
                composer.g0()
            }
            O.b_2.v(setMeasurePolicy, composer, columnPolicy)
            O.b_2.v(setLocals, composer, columnLocals)
            if (composer.O_3 || composer.H() != columnKeyHash) {
                l.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            O.b_2.v(setModifier, composer, columnModifier)
            val titleValue = title
            // The title and the subtitle follow the same rule: whenever K4.j_2.i0 returns true for
            // the value, a fixed literal is shown in its place.
            val titleText = if (K4.j_2.i0(titleValue)) "Koma Reader" else titleValue
            val typography = n3_2.a
            val titleStyle = (composer.k(typography) as m3).i
            val contentColor = h0.q_2.c
            g3_2.b(titleText, null, contentColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55290)
            // Subtitle row with optional badge
            val subtitleRowPolicy = d0_2.a(t.j_2.g(padding), centerVertically, composer, 54)
            val subtitleKeyHash = composer.P_3
            val subtitleLocals = composer.m()
            val subtitleModifier = a0.a_2.c(composer, base)
            composer.W()
            if (composer.O_3) {
                composer.l(nodeConstructor)
            } else {
                composer.g0()
            }
            O.b_2.v(setMeasurePolicy, composer, subtitleRowPolicy)
            O.b_2.v(setLocals, composer, subtitleLocals)
            if (composer.O_3 || composer.H() != subtitleKeyHash) {
                l.c_2.i(subtitleKeyHash, composer, subtitleKeyHash, setKeyHash)
            }
            O.b_2.v(setModifier, composer, subtitleModifier)
            val subtitleValue = subtitle
            val subtitleText = if (K4.j_2.i0(subtitleValue)) "Memuat\u2026" else subtitleValue
            val subtitleStyle = (composer.k(typography) as m3).l
            // The subtitle colour is computed from the title's contentColor with 0.78f, so both
            // texts follow one base colour.
            g3_2.b(subtitleText, null, h0.q_2.b(0.78f, contentColor), 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 3120, 55290)
            if (showBadge) {
                // Each showBadge branch calls composer.S with its own key, and both are closed by
                // the single composer.p(false) below. Keep this pairing when adding branches.
                composer.S(2028213194)
                val badgeColor = h0.q_2.b(0.25f, (composer.k(r0_2.a) as K.p0_2).a)
                K2_2.a(null, B.e_2.a(4f), badgeColor, 0L, 0.0f, 0.0f, ReaderComposables.badgeContent, composer, 12582912, 121)
            } else {
                composer.S(2023217978)
            }
            composer.p(false)
            // These two calls close the subtitle row and then the weighted column, in reverse
            // order of opening, so the remaining icons land in the outer row.
            composer.p(true)
            composer.p(true)
            // When showExtraAction is false, no extra button is emitted and only the trailing
            // action follows the text column.
            if (showExtraAction) {
                composer.S(-1260951931)
                val extraIcon = ReaderComposables.extraActionIcon
                Y1_2.g(onExtraAction, null, false, null, extraIcon, composer, 196608, 30)
            } else {
                composer.S(-1266621056)
            }
            composer.p(false)
            val trailingIcon = ReaderComposables.trailingActionIcon
            Y1_2.g(onTrailingAction, null, false, null, trailingIcon, composer, 196608, 30)
            // Closes the outer row that was opened before the navigation button.
            composer.p(true)
        } else {
            composer.N()
        }
    }
}
