/*
 * Wraps a MutableState as a one-argument callback, so a composable can take it as a setter. The
 * code given at construction picks the cast applied before the value is written.
 */
package app.reader.ui2

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import com.prinodor.reader.data.local.db.model.ReadingStatus

internal class ValueSetter(
    private val field: Int,
    private val target: MutableState<*>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (field) {
            0 -> (target as MutableState<Any?>).value = value as ReadingStatus?

            1 -> (target as MutableState<Any?>).value = value as TextFieldValue

            2 -> (target as MutableState<Any?>).value = value as TextFieldValue

            // Code 3 stores the string as given; any other unlisted code stores it upper-cased.
            3 -> (target as MutableState<Any?>).value = value as String
            else -> (target as MutableState<Any?>).value = (value as String).uppercase()
        }
    }
}
