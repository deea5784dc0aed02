/*
 * Draws one bottom-bar item for each entry in MainNavigation.tabs inside the row scope given to invoke,
 * marking an item selected when its route is found among the destinations derived from
 * currentEntry. Each item's click callback is kept across passes and rebuilt when onNavigate or
 * the tab changes. Icon and label content are built from the tab.
 */
package app.koma.lambda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

class BottomNavBarContent(
    val currentEntry: NavDestination?,
    val onNavigate: Function1<*, *>,
    val tabIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScopeArg: Any?, composerArg: Any?, changedArg: Any?) {
        val rowScope = rowScopeArg as RowScope
        val composer = composerArg as Composer
        val flags = changedArg as Int
        // If bits 1 and 2 of flags are both clear, 4 or 2 is OR-ed in depending on changed(rowScope).
        // For flags = 0 with changed true, dirty = 4, and 4 and 0x13 = 0, which is not 18, so the items
        // are drawn.
        val dirty = if ((flags and 6) == 0) flags or (if (composer.changed(rowScope)) 4 else 2) else flags
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            for (tab in MainNavigation.tabs) {
                val current = currentEntry
                // A tab is selected when its route appears in the current destination's hierarchy
                var selected = false
                // With a null currentEntry no tab is selected.
                if (current != null) {
                    for (destination in current.hierarchy) {
                        if (destination.route == tab.route) {
                            selected = true
                            break
                        }
                    }
                }
                val navigate = onNavigate
                val changed = composer.changed(navigate) or composer.changed(tab)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = { (navigate as (String) -> Unit)(tab.route) }
                    composer.updateRememberedValue(onClick)
                }
                LoweredCompose.compose(composer) {
                    rowScope.NavigationBarItem(
                        selected,
                        onClick as () -> Unit,
                        LibraryBody(tab, tabIndex) as @Composable () -> Unit,
                        label = { Text(tab.label) },
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
