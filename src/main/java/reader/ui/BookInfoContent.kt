/*
 * Draws one book entry as a padded row. The title takes the remaining width and its colour depends
 * on selected. The entry's detail text follows only when K4.j_2.i0 returns false for it, preceded
 * by a t.c_2.d element sized with 8f.
 */
package reader.ui

import K.g3_2
import K.m3
import K.n3_2
import K.p0_2
import K.r0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import reader.model.BookEntry
import t.d0_2

class BookInfoContent(
    @JvmField val entry: BookEntry,
    @JvmField val selected: Boolean,
) : B4.e_2<O.o_2, Int, Unit> {

    override fun invoke(composer: O.o_2, changed: Int) {
        if (composer.K(changed and 1, (changed and 3) != 2)) {
            val base = a0.o_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(base, 14f, 12f)
            // Row with the weighted title and an optional detail text
            val rowPolicy = d0_2.a(t.j_2.f, a0.c_2.k, composer, 54)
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
            O.b_2.v(z0.j_2.f, composer, rowPolicy)
            O.b_2.v(z0.j_2.e, composer, rowLocals)
            val setKeyHash = z0.j_2.g
            if (composer.O_3 || composer.H() != rowKeyHash) {
                l.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            O.b_2.v(z0.j_2.d, composer, rowModifier)
            val item = entry
            val title = item.title
            val typography = n3_2.a
            val titleStyle = (composer.k(typography) as m3).i
            val titleColor: Long
            // When selected is true the title uses the .d colour of the value read through r0_2.a,
            // and otherwise .q. Each branch opens its own keyed S group and closes it straight
            // away, so the calls stay balanced.
            if (selected) {
                composer.S(-1469758328)
                titleColor = (composer.k(r0_2.a) as p0_2).d
                composer.p(false)
            } else {
                composer.S(-1469637583)
                titleColor = (composer.k(r0_2.a) as p0_2).q
                composer.p(false)
            }
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1.0f with fill set to true lets the title take the free width, which
            // pushes any detail text to the row's end.
            g3_2.b(
                title, LayoutWeightElement(1.0f, true), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120,
                55288,
            )
            // When K4.j_2.i0 returns true for the detail, nothing is emitted, not even the t.c_2.d
            // element, so the title keeps the whole row.
            if (!K4.j_2.i0(item.detail)) {
                composer.S(-1469263630)
                t.c_2.d(composer, androidx.compose.foundation.layout.d_2.m(base, 8f))
                val detail = item.detail
                val detailStyle = (composer.k(typography) as m3).l
                g3_2.b(detail, null, (composer.k(r0_2.a) as p0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 65530)
            } else {
                composer.S(-1491697028)
            }
            // Closes the detail group from either branch, and the following p(true) closes the
            // row.
            composer.p(false)
            composer.p(true)
        } else {
            composer.N()
        }
    }
}
