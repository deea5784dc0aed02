/*
 * The label of the link buttons ReaderLambda (kind 1) and ContentLambda (kind 0) draw, held once in
 * AppSingletons.
 */
package app.koma.lambda

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class CallStatement(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?) {
        LoweredCompose.compose(composer as Composer) { Text(if (kind == 0) "Buka Tautan" else "Buka") }
    }
}
