package o3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/** Composable lambdas made at a composer's position. */
object d_2 {
    /** The composable lambda of group [key] remembered at [composer]'s position, now running [block]. */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): c_2 = composableLambda(composer, key, true, block)
}
