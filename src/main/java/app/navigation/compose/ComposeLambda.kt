/*
 * Dispatches on kind to small composable bodies: kinds 0 to 2 compose a back-stack entry's
 * destination or wrap content in a saveable-state provider, and any other kind draws a named icon.
 * Each body receives the composer and the changed flags as its two arguments and, when the low two
 * bits of the flags equal 2 and the composer is skipping, jumps to the group end instead of
 * composing again.
 */
package app.navigation.compose

import androidx.compose.foundation.layout.d_2
import app.icons.IconComposables
import app.lambdas.GroupLambda
import app.modifier.ModifierBase
import app.navigation.BackStackEntry
import app.owners.EntryLocals
import app.runtime.GroupComposer
import app.saveable.StateHolder
import app.transition.VisibilityScope
import app.vector.VectorImage
import app.widgets.IconRegistry

class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Puts scope in first and entry in second and selects kind 2; callers pass the entry first, so
     * the order is swapped here.
     */
    constructor(entry: BackStackEntry, scope: VisibilityScope) : this(2, scope, entry)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as GroupComposer
                // For example, changed 6 has low bits 2 and may skip, while 3 or 0 always runs the
                // content.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as EntryDestination).content.invoke(second as BackStackEntry, composer, 0)
                }
                Unit
            }
            1 -> {
                val composer = p1 as GroupComposer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    EntryLocals.saveableStateProvider(first as StateHolder, second as GroupLambda, composer, 0)
                }
                Unit
            }
            2 -> {
                val composer = p1 as GroupComposer
                val changed = (p2 as Number).toInt()
                val entry = second as BackStackEntry
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only entries whose destination is a ComposeDestination can render here; any
                    // other destination throws ClassCastException.
                    val destination = entry.destination as ComposeDestination
                    destination.content.invoke(first as VisibilityScope, entry, composer, 0)
                }
                Unit
            }
            else -> {
                val name = first as String
                val composer = p1 as GroupComposer
                val changed = (p2 as Number).toInt()
                // A registered icon is preferred over the supplied VectorImage; with neither, only
                // an empty replace group is emitted.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (IconRegistry.find(name) != null) {
                        composer.startReplaceGroup(-1849459653)
                        IconRegistry.drawIcon(name, null, 18, composer, 384)
                        composer.endGroup(false)
                    } else {
                        if ((second as VectorImage?) != null) {
                            composer.startReplaceGroup(-1849343775)
                            IconComposables.icon(
                                second as VectorImage,
                                null,
                                d_2.i(ModifierBase.EMPTY, 16f),
                                0L,
                                composer,
                                432,
                                8,
                            )
                        } else {
                            composer.startReplaceGroup(-1862268109)
                        }
                        // Closes whichever replace group the vector branch or the empty branch
                        // opened, keeping group starts and ends balanced on both paths.
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
