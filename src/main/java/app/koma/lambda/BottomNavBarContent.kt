/*
 * Draws one bottom-bar item for each entry in NavItems.tabs inside the row scope given to invoke,
 * marking an item selected when its route is found among the destinations derived from
 * currentEntry. Each item's click callback is kept across passes and rebuilt when onNavigate or
 * the tab changes. Icon and label content are built from the tab.
 */
package app.koma.lambda

class BottomNavBarContent(
    val currentEntry: F1.A_2?,
    val onNavigate: Function1<*, *>,
    val tabIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        val rowScope = o1 as t.f0_2
        val composer = o2 as O.o_2
        val flags = o3 as Int
        // If bits 1 and 2 of flags are both clear, 4 or 2 is OR-ed in depending on g(rowScope).
        // For flags = 0 with g true, dirty = 4, and 4 and 0x13 = 0, which is not 18, so the items
        // are drawn.
        val dirty = if ((flags and 6) == 0) flags or (if (composer.g(rowScope)) 4 else 2) else flags
        if (composer.K(dirty and 1, (dirty and 0x13) != 18)) {
            for (tab in NavItems.tabs) {
                val current = currentEntry
                // A tab is selected when its route appears in the current destination's hierarchy
                var selected = false
                // With a null currentEntry no tab is selected.
                if (current != null) {
                    for (destination in F1.h_2.c(current)) {
                        if (((destination as F1.A_2).b.e as String?) == tab.route) {
                            selected = true
                            break
                        }
                    }
                }
                val navigate = onNavigate
                val changed = composer.g(navigate) or composer.g(tab)
                var onClick = composer.H()
                if (changed || onClick === O.k_2.a) {
                    onClick = F1.q_2(1, navigate, tab)
                    composer.d0(onClick)
                }
                K.E1_2.b(
                    rowScope,
                    selected,
                    onClick as () -> Unit,
                    W.f_2.d(1425020539, ItemRenderer(tab, tabIndex), composer),
                    null,
                    false,
                    W.f_2.d(-730353000, SetFlagAction(tab, 0), composer),
                    false,
                    null,
                    composer,
                    (dirty and 0xe) or 0x180c00
                )
            }
        } else {
            composer.N()
        }
    }
}
