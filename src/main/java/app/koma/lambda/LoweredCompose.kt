/*
 * Lets lowered code (decompiled Compose that holds a Composer and $changed ints) run ordinary
 * composable code: the composable lambda it is given is invoked with that composer, as the
 * Compose compiler itself calls composable lambdas. shouldExecute is the skip test the lowered
 * bodies open with.
 */
package app.koma.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object LoweredCompose {
    @Suppress("UNCHECKED_CAST")
    fun <T> compose(composer: Composer, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer, 0)
}

/**
 * A body runs when its parameters changed or the composer can't skip it; flags holds the low bit
 * of $changed, as the lowered calls pass it.
 */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
