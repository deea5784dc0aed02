/*
 * Packs two unrelated callbacks into one class, selected by kind. source and target hold the
 * arguments of whichever constructor ran, and invoke casts them back to match.
 */
package reader.ui

import O.d0_2
import reader.widgets.ListItemLambda

/**
 * Either builds the page grid items (list constructor) or forwards a float
 * value to a state while its page is the pager's current one.
 */
class PageGridBuilder : B4.c_2<Any?, Unit> {
    /**
     * The list constructor sets 0 and the pager constructor sets 1. invoke treats any value other
     * than 0 as the pager case.
     */
    @JvmField val kind: Int
    @JvmField val page: Int
    @JvmField val source: Any?
    @JvmField val target: Any?

    constructor(page: Int, pagerState: y.d_2, valueState: d0_2) {
        kind = 1
        this.page = page
        source = pagerState
        target = valueState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val pages = source as List<*>
                val onPageSelected = target as B4.c_2<Int, Unit>
                val scope = o as w.j_2
                val count = pages.size
                val itemType = ListItemLambda(11, pages)
                val item = PageGridItem(pages, page, onPageSelected)
                // One call registers pages.size items, so an empty list registers none. Every item
                // shares the same PageGridItem, which holds page and onPageSelected.
                scope.o(count, null, itemType, W.e_2(1229287273, item, true))
            }
            else -> {
                val pagerState: y.A_2 = source as y.d_2
                val valueState = target as d0_2
                val value = o as Float
                val current = pagerState.j()
                // Example: with page 3, if pagerState.j() returns 3 then 0.5f is passed to
                // valueState.h, and if it returns 2 the value is dropped.
                if (page == current) {
                    valueState.h(value)
                }
            }
        }
    }

    constructor(pages: List<*>, page: Int, onPageSelected: B4.c_2<Int, Unit>) {
        kind = 0
        source = pages
        this.page = page
        target = onPageSelected
    }
}
