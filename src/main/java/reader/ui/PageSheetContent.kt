/*
 * Draws a page-picker sheet. It is a column with a header that shows the page count, and under it
 * a grid with one cell per entry of pages, scrolled by the supplied gridState. The grid's item
 * lambda is a PageGridBuilder in its list mode, built from pages, currentPage and onPageSelected.
 * The same instance is reused until one of those three changes.
 */
package reader.ui

import K.g3_2
import K.m3
import K.n3_2

class PageSheetContent(
    @JvmField val pages: List<*>,
    @JvmField val gridState: w.w_2,
    @JvmField val currentPage: Int,
    @JvmField val onPageSelected: B4.c_2<Int, Unit>,
) : B4.f_2<t.u_2, O.o_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: t.u_2, composer: O.o_2, changed: Int) {
        // The body runs only when composer.K accepts changed. For example, changed = 16 gives (16
        // and 0x11) = 16, so the second argument is false. When composer.K refuses, composer.N()
        // is called in place of the body.
        if (composer.K(changed and 1, (changed and 0x11) != 16)) {
            val sheetModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.a, 480f),
                16f, 0.0f, 2,
            )
            // Column holding the header and the page grid
            val columnPolicy = t.s_2.a(t.j_2.c, a0.c_2.m, composer, 0)
            val columnKeyHash = composer.P_3
            val columnLocals = composer.m()
            val columnModifier = a0.a_2.c(composer, sheetModifier)
            val nodeConstructor = z0.j_2.b
            // This W call is paired with the composer.p(true) after the grid, and the header and
            // grid are emitted between the two calls.
            composer.W()
            if (composer.O_3) {
                composer.l(nodeConstructor)
            } else {
                composer.g0()
            }
            O.b_2.v(z0.j_2.f, composer, columnPolicy)
            O.b_2.v(z0.j_2.e, composer, columnLocals)
            val setKeyHash = z0.j_2.g
            if (composer.O_3 || composer.H() != columnKeyHash) {
                l.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            O.b_2.v(z0.j_2.d, composer, columnModifier)
            val pageList = pages
            val header = A0.M_2.e("Pilih Halaman (", pageList.size, ")")
            val headerStyle = (composer.k(n3_2.a) as m3).g
            g3_2.b(
                header, androidx.compose.foundation.layout.a_2.n(a0.o_2.a, 0.0f, 0.0f, 0.0f, 12f, 7), 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, headerStyle, composer, 48, 0, 65532,
            )
            val cells = w.b_2()
            val contentPadding = androidx.compose.foundation.layout.a_2.c(24f)
            val spacing = 10f
            val rowSpacing = t.j_2.g(spacing)
            val columnSpacing = t.j_2.g(spacing)
            val fillMax = androidx.compose.foundation.layout.d_2.b
            // Each change check is ORed in, so a fresh PageGridBuilder is made when pages,
            // currentPage or onPageSelected changes, or when composer.H() returns O.k_2.a.
            // Otherwise the earlier instance from composer.H() is used as is.
            val pagesChanged = composer.i(pageList)
            val page = currentPage
            val pageChanged = pagesChanged or composer.e(page)
            val onSelected = onPageSelected
            val anyChanged = pageChanged or composer.g(onSelected)
            var gridContent = composer.H()
            if (anyChanged || gridContent === O.k_2.a) {
                gridContent = PageGridBuilder(pageList, page, onSelected)
                composer.d0(gridContent)
            }
            val gridBuilder = gridContent as B4.c_2<w.j_2, Unit>
            m2.f_2.b(cells, fillMax, gridState, contentPadding, columnSpacing, rowSpacing, null, false, null, gridBuilder, composer, 1772592, 912)
            composer.p(true)
        } else {
            composer.N()
        }
    }
}
