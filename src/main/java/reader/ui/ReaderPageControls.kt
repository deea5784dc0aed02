/*
 * Draws bottom reader controls as a column. When there is more than one page, the column starts
 * with a slider row and a page-indicator chip, followed by a navigation row with a start action, a
 * centre group and an end action. The centre group shows the toggle chip when showToggle is set,
 * and otherwise shows a page indicator if any pages exist. The slider callback wraps onPageChange
 * and is reused until onPageChange changes. The start and end icons receive the same enabled flags
 * as their buttons.
 */
package reader.ui

import K.E2_2
import K.K2_2
import K.Y1_2
import K.r0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import reader.actions.CallbackLambda
import reader.widgets.IconContentLambda
import t.d0_2
import t.p0_2

class ReaderPageControls(
    @JvmField val pageCount: Int,
    @JvmField val currentPage: Int,
    @JvmField val onPageChange: B4.c_2<Int, Unit>,
    @JvmField val onPageIndicatorClick: B4.a_2<Unit>,
    @JvmField val onStartAction: B4.a_2<Unit>,
    @JvmField val startEnabled: Boolean,
    @JvmField val onEndAction: B4.a_2<Unit>,
    @JvmField val endEnabled: Boolean,
    @JvmField val showToggle: Boolean,
    @JvmField val toggleActive: Boolean,
    @JvmField val onToggle: B4.a_2<Unit>,
) : B4.e_2<O.o_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: O.o_2, changed: Int) {
        val centerVertically = a0.c_2.k
        // With changed = 2 the masked value equals 2, so composer.N() runs and nothing below is
        // emitted.
        if (composer.K(changed and 1, (changed and 3) != 2)) {
            val insets = p0_2(3, 1)
            val base = a0.o_2.a
            val insetModifier = a0.a_2.a(base, insets)
            val spacing = 8f
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(insetModifier, 12f, spacing)
            // Column: optional slider row above the navigation row
            val columnPolicy = t.s_2.a(t.j_2.g(4f), a0.c_2.m, composer, 6)
            val columnKeyHash = composer.P_3
            val columnLocals = composer.m()
            val columnModifier = a0.a_2.c(composer, paddedModifier)
            val nodeConstructor = z0.j_2.b
            composer.W()
            if (composer.O_3) {
                composer.l(nodeConstructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = z0.j_2.f
            O.b_2.v(setMeasurePolicy, composer, columnPolicy)
            val setLocals = z0.j_2.e
            O.b_2.v(setLocals, composer, columnLocals)
            val setKeyHash = z0.j_2.g
            if (composer.O_3 || composer.H() != columnKeyHash) {
                l.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = z0.j_2.d
            O.b_2.v(setModifier, composer, columnModifier)
            val count = pageCount
            val current = currentPage
            val indicatorClick = onPageIndicatorClick
            // With one page or none, the slider row is left out. For a count of 1, its range would
            // be 0f..0f.
            if (count > 1) {
                composer.S(367412273)
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val sliderRowPolicy = d0_2.a(t.j_2.g(spacing), centerVertically, composer, 54)
                val sliderKeyHash = composer.P_3
                val sliderLocals = composer.m()
                val sliderRowModifier = a0.a_2.c(composer, fillWidth)
                composer.W()
                if (composer.O_3) {
                    composer.l(nodeConstructor)
                } else {
                    composer.g0()
                }
                O.b_2.v(setMeasurePolicy, composer, sliderRowPolicy)
                O.b_2.v(setLocals, composer, sliderLocals)
                if (composer.O_3 || composer.H() != sliderKeyHash) {
                    l.c_2.i(sliderKeyHash, composer, sliderKeyHash, setKeyHash)
                }
                O.b_2.v(setModifier, composer, sliderRowModifier)
                // Example: a count of 10 gives maxPosition 9f and the range 0f..9f. A current
                // value of 12 is passed with those bounds to f5.d_2.o, and the result becomes
                // sliderValue.
                val maxPosition = (count - 1).toFloat()
                val sliderValue = f5.d_2.o(current.toFloat(), 0.0f, maxPosition)
                val valueRange = H4.a_2(0.0f, maxPosition)
                if (!(1.0f > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero")
                }
                val weightElement = LayoutWeightElement(1.0f, true)
                val onChange = onPageChange
                // The CallbackLambda around onPageChange is reused from composer.H() until
                // composer.g reports that onPageChange changed, or until composer.H() returns
                // O.k_2.a.
                val callbackChanged = composer.g(onChange)
                var seekCallback = composer.H()
                if (callbackChanged || seekCallback === O.k_2.a) {
                    seekCallback = CallbackLambda(onChange, 5)
                    composer.d0(seekCallback)
                }
                E2_2.a(sliderValue, seekCallback as B4.c_2<Float, Unit>, weightElement, false, valueRange, null, null, composer, 0, 488)
                val chipColor = h0.q_2.b(0.14f, h0.q_2.c)
                // This chip uses PageIndicatorContent variant 1 and a 10f shape, while the
                // navigation row's fallback chip uses variant 0 and a 20f shape.
                K2_2.b(
                    indicatorClick, null, false, B.e_2.a(10f), chipColor, 0L, 0.0f, null, null,
                    W.f_2.d(-112789615, PageIndicatorContent(current, count, 1), composer), composer, 24576, 998,
                )
                composer.p(true)
            } else {
                // Both count branches call composer.S with distinct keys and share the
                // composer.p(false) after them, so keep them paired.
                composer.S(360402491)
            }
            composer.p(false)
            // Navigation row: start action, centre group, end action
            val fillWidth = androidx.compose.foundation.layout.d_2.a
            val navRowPolicy = d0_2.a(t.j_2.f, centerVertically, composer, 54)
            val navKeyHash = composer.P_3
            val navLocals = composer.m()
            val navRowModifier = a0.a_2.c(composer, fillWidth)
            composer.W()
            if (composer.O_3) {
                composer.l(nodeConstructor)
            } else {
                composer.g0()
            }
            O.b_2.v(setMeasurePolicy, composer, navRowPolicy)
            O.b_2.v(setLocals, composer, navLocals)
            if (composer.O_3 || composer.H() != navKeyHash) {
                l.c_2.i(navKeyHash, composer, navKeyHash, setKeyHash)
            }
            O.b_2.v(setModifier, composer, navRowModifier)
            // startEnabled feeds both the button and IconContentLambda, so the icon content is
            // built with the same flag that enables the button.
            val startIsEnabled = startEnabled
            val startIcon = W.f_2.d(3149064, IconContentLambda(2, startIsEnabled), composer)
            Y1_2.g(onStartAction, null, startIsEnabled, null, startIcon, composer, 196608, 26)
            // The centre group is its own row spaced 8f, so the toggle or the indicator stays one
            // unit between the start and end buttons.
            val centerRowPolicy = d0_2.a(t.j_2.g(spacing), a0.c_2.j, composer, 6)
            val centerKeyHash = composer.P_3
            val centerLocals = composer.m()
            val centerRowModifier = a0.a_2.c(composer, base)
            composer.W()
            if (composer.O_3) {
                composer.l(nodeConstructor)
            } else {
                composer.g0()
            }
            O.b_2.v(setMeasurePolicy, composer, centerRowPolicy)
            O.b_2.v(setLocals, composer, centerLocals)
            if (composer.O_3 || composer.H() != centerKeyHash) {
                l.c_2.i(centerKeyHash, composer, centerKeyHash, setKeyHash)
            }
            O.b_2.v(setModifier, composer, centerRowModifier)
            if (showToggle) {
                composer.S(-2032046436)
                val active = toggleActive
                val toggleColor: Long
                // An active toggle takes the .a colour from the value read through r0_2.a. An
                // inactive one uses the same 0.14f-derived colour as the page-indicator chips.
                if (active) {
                    composer.S(-2031945934)
                    toggleColor = (composer.k(r0_2.a) as K.p0_2).a
                    composer.p(false)
                } else {
                    composer.S(-2031843820)
                    composer.p(false)
                    toggleColor = h0.q_2.b(0.14f, h0.q_2.c)
                }
                val toggleShape = B.e_2.a(20f)
                val toggleContent = W.f_2.d(5589557, IconContentLambda(3, active), composer)
                K2_2.b(onToggle, null, false, toggleShape, toggleColor, 0L, 0.0f, null, null, toggleContent, composer, 0, 998)
                composer.p(false)
            } else {
                // Without a toggle, the indicator chip appears when count > 0. With a count of 1
                // this is the only indicator, because the slider row is skipped. With a count of 2
                // or more, an indicator shows in both rows.
                if (count > 0) {
                    composer.S(-2030390354)
                    val chipColor = h0.q_2.b(0.14f, h0.q_2.c)
                    K2_2.b(
                        indicatorClick, null, false, B.e_2.a(20f), chipColor, 0L, 0.0f, null, null,
                        W.f_2.d(1259446814, PageIndicatorContent(current, count, 0), composer), composer, 24576, 998,
                    )
                } else {
                    composer.S(-2041514797)
                }
                composer.p(false)
            }
            // Closes the centre row. The two p(true) calls after the end button close the
            // navigation row and then the outer column.
            composer.p(true)
            val endIsEnabled = endEnabled
            val endIcon = W.f_2.d(661779647, IconContentLambda(4, endIsEnabled), composer)
            Y1_2.g(onEndAction, null, endIsEnabled, null, endIcon, composer, 196608, 26)
            composer.p(true)
            composer.p(true)
        } else {
            composer.N()
        }
    }
}
