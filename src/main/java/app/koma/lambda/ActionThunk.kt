/*
 * A click action that calls a one-argument callback: kind 0 asks it for the explore tab, any
 * other kind hands it an empty filter.
 */
package app.koma.lambda

import app.comic.model.ComicFilter

class ActionThunk(private val callback: Function1<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(if (kind == 0) "explore" else ComicFilter())
    }
}
