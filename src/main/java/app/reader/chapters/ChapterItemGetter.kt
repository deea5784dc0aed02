/*
 * Reads the list item at the numeric index it is given and returns null.
 */
package app.reader.chapters

import app.functions.BooleanAction

class ChapterItemGetter(
    private val kind: Int,
    private val items: List<kotlin.Any?>,
) : BooleanAction {
    /**
     * A non-Number index throws ClassCastException, and an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: kotlin.Any?): kotlin.Any? {
        // Every kind only touches the item at the index and yields no value.
        items[(index as Number).toInt()]
        return null
    }
}
