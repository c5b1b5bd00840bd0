package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Wraps compiled-form composable bodies (functions that take their parameters, then the composer
 * and the changed flags) in the runtime's restartable, remembered lambdas. The result is handed
 * on as a compiled composable content function (composer and changed flags in, nothing out).
 */
@Suppress("UNCHECKED_CAST")
object ComposableLambdas {

    /** The lambda remembered in [composer] under [key], tracked for recomposition, now running [block]. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): (Composer, Int) -> Unit {
        val remembered: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        return (remembered as Function2<Composer, Int, ComposableLambda>).invoke(composer, 0) as (Composer, Int) -> Unit
    }

    /** Same as [rememberLambda]. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): (Composer, Int) -> Unit = rememberLambda(key, block, composer)

    /** The lambda held in [composer]'s slot under [key], tracked for recomposition, now running [block]. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): (Composer, Int) -> Unit =
        composableLambda(composer, key, true, block) as (Composer, Int) -> Unit
}
