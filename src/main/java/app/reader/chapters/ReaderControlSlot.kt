/*
 * Renders one of five reader controls, chosen by the slot number fixed at construction, whenever
 * the instance is invoked with a composer and a changed-flags integer. Every branch casts its two
 * arguments the same way and runs its body only when composer.K accepts the flag test; otherwise
 * it calls composer.N() instead. The vector icons are built from path commands on first use and
 * kept in static fields, so later invocations in any instance reuse them. The active flag drives
 * which icon, label and colours appear, and it is inverted before it reaches ReaderIndicator.
 */
package app.reader.chapters

import E3.e4_2

import K.M0_2
import K.g3_2
import K.m3
import K.n3_2
import K.r0_2

import app.reader.detail.ReaderIndicator

import h0.N_2

import t.d0_2
import t.p0_2

/**
 * Slot picks the branch in invoke: 0 and 1 share one body, 2 and 3 have their own, and any other
 * value, negative ones included, falls to the last branch.
 */
class ReaderControlSlot(
    val slot: Int,
    val active: Boolean
) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are untyped, so a caller passing anything other than an O.o_2 and an Int
     * fails with a ClassCastException at the cast. The method always returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifier = a0.o_2.a
        when (slot) {
            0 -> {
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                // The second argument is false only when the two low bits of changed equal 2; for
                // example, changed = 2 gives (2 and 3) = 2 and false, while changed = 0 or 3 gives
                // true.
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // The indicator receives the opposite of active, so active = true renders it
                    // with false.
                    ReaderIndicator.Content(!active, a0.a_2.a(modifier, p0_2(3, 1)), composer, 0, 0)
                } else {
                    composer.N()
                }
            }
            // Identical to slot 0; both values produce the same indicator.
            1 -> {
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    ReaderIndicator.Content(!active, a0.a_2.a(modifier, p0_2(3, 1)), composer, 0, 0)
                } else {
                    composer.N()
                }
            }
            // Left-arrow control: the icon is tinted plainly when active and through
            // h0.q_2.b(0.3F, ...) when inactive.
            2 -> {
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // Icon is built once and cached in its static field
                    var icon = m5.b_2.a_3
                    if (icon == null) {
                        val builder = n0.e_2("AutoMirrored.Rounded.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, true, 96)
                        val fillType = n0.G_2.a
                        val brush = N_2(h0.q_2.b)
                        val path = e4_2(24, false)
                        path.r(14.71F, 15.88F)
                        path.p(10.83F, 12.0F)
                        path.q(3.88F, -3.88F)
                        path.k(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F)
                        path.k(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F)
                        path.p(8.71F, 11.3F)
                        path.k(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F)
                        path.q(4.59F, 4.59F)
                        path.k(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F)
                        path.k(0.38F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F)
                        path.e()
                        n0.e_2.a(builder, path.a_3, brush)
                        icon = builder.b()
                        m5.b_2.a_3 = icon
                    }
                    // The literal string is the content description, and 48 and 4 are the integer
                    // flags passed after the composer.
                    M0_2.b(icon, "Chapter sebelumnya", null, if (active) h0.q_2.c else h0.q_2.b(0.3F, h0.q_2.c), composer, 48, 4)
                } else {
                    composer.N()
                }
            }
            // Auto-scroll button: a row holding an icon and a text label, spaced 6 apart and
            // padded 14 by 8.
            3 -> {
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 14.0F, 8.0F)
                    val alignment = a0.c_2.k
                    val measurePolicy = d0_2.a(t.j_2.g(6.0F), alignment, composer, 54)
                    val hash = composer.P_3
                    val localMap = composer.m()
                    val materialized = a0.a_2.c(composer, rowModifier)
                    val constructor = z0.j_2.b
                    // The steps from here to composer.p(true) at the end of the branch must stay
                    // in this order. The node is opened, created through the constructor or reused
                    // depending on composer.O_3, given its measure policy, local map and modifier,
                    // and only then filled with the icon and the text.
                    composer.W()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    O.b_2.v(z0.j_2.f, composer, measurePolicy)
                    O.b_2.v(z0.j_2.e, composer, localMap)
                    val setHash = z0.j_2.g
                    // The hash setter runs when the node is new or the stored value differs from
                    // composer.P_3, so an unchanged hash skips the write.
                    if (composer.O_3 || composer.H() != hash) {
                        l.c_2.i(hash, composer, hash, setHash)
                    }
                    O.b_2.v(z0.j_2.d, composer, materialized)
                    var icon: n0.f_2?
                    if (active) {
                        icon = f5.l_2.d
                        if (icon == null) {
                            val builder = n0.e_2("Rounded.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                            val fillType = n0.G_2.a
                            val brush = N_2(h0.q_2.b)
                            val path = e4_2(24, false)
                            path.r(8.0F, 19.0F)
                            path.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
                            path.p(10.0F, 7.0F)
                            path.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
                            path.v(-2.0F, 0.9F, -2.0F, 2.0F)
                            path.z(10.0F)
                            path.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
                            path.e()
                            path.r(14.0F, 7.0F)
                            path.z(10.0F)
                            path.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
                            path.v(2.0F, -0.9F, 2.0F, -2.0F)
                            path.p(18.0F, 7.0F)
                            path.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
                            path.v(-2.0F, 0.9F, -2.0F, 2.0F)
                            path.e()
                            n0.e_2.a(builder, path.a_3, brush)
                            icon = builder.b()
                            f5.l_2.d = icon
                        }
                    } else {
                        icon = m2.f_2.z()
                    }
                    val iconModifier = androidx.compose.foundation.layout.d_2.i(modifier, 16.0F)
                    val iconTint: Long
                    // Each branch brackets its work in composer.S with its own integer key and
                    // composer.p(false). The keys are distinct across all four branches, so the
                    // two paths stay apart.
                    if (active) {
                        composer.S(339562050)
                        iconTint = (composer.k(r0_2.a) as K.p0_2).b
                        composer.p(false)
                    } else {
                        composer.S(339562718)
                        composer.p(false)
                        iconTint = h0.q_2.c
                    }
                    M0_2.b(icon, null, iconModifier, iconTint, composer, 432, 0)
                    // The label and the text colour follow the same active flag as the icon, so
                    // icon, tint and text always switch together.
                    val label = if (active) "Jeda Scroll" else "Auto-Scroll"
                    val style = (composer.k(n3_2.a) as m3).n
                    val textColor: Long
                    if (active) {
                        composer.S(339573890)
                        textColor = (composer.k(r0_2.a) as K.p0_2).b
                        composer.p(false)
                    } else {
                        composer.S(339574558)
                        composer.p(false)
                        textColor = h0.q_2.c
                    }
                    g3_2.b(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                    // Closes the row opened at composer.W(). Children emitted after this line
                    // would fall outside it.
                    composer.p(true)
                } else {
                    composer.N()
                }
            }
            else -> {
                // Right-arrow control, used for slot 4 and any other unmatched slot. It mirrors
                // slot 2 but caches its icon in p3.a_2.c_3.
                val composer = composerArg as O.o_2
                val changed = changedArg as Int
                if (composer.K(changed and 1, (changed and 3) != 2)) {
                    // Icon is built once and cached in its static field
                    var icon = p3.a_2.c_3
                    if (icon == null) {
                        val builder = n0.e_2("AutoMirrored.Rounded.KeyboardArrowRight", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, true, 96)
                        val fillType = n0.G_2.a
                        val brush = N_2(h0.q_2.b)
                        val path = e4_2(24, false)
                        path.r(9.29F, 15.88F)
                        path.p(13.17F, 12.0F)
                        path.p(9.29F, 8.12F)
                        path.k(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F)
                        path.k(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F)
                        path.q(4.59F, 4.59F)
                        path.k(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F)
                        path.p(10.7F, 17.3F)
                        path.k(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F)
                        path.k(-0.38F, -0.39F, -0.39F, -1.03F, 0.0F, -1.42F)
                        path.e()
                        n0.e_2.a(builder, path.a_3, brush)
                        icon = builder.b()
                        p3.a_2.c_3 = icon
                    }
                    // Uses the same tint rule as the left arrow, so both arrows dim together when
                    // active is false.
                    M0_2.b(icon, "Chapter berikutnya", null, if (active) h0.q_2.c else h0.q_2.b(0.3F, h0.q_2.c), composer, 48, 4)
                } else {
                    composer.N()
                }
            }
        }
        return Unit
    }
}
