package mibenix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The rounded card that holds a piece of the mibenix content, in compiled form. */
object MibenixContainer {

    /**
     * [content] (compiled form: composer and changed flags) on a rounded surface; [raised] lifts
     * the card with a shadow, otherwise it lies flat.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(modifier: Modifier?, raised: Boolean, content: Any, composer: Composer, changed: Int) {
        val inner = content as (Composer, Int) -> Any?
        val body: @Composable () -> Unit = {
            Surface(
                modifier = modifier ?: Modifier,
                shape = RoundedCornerShape(12.dp),
                shadowElevation = if (raised) 4.dp else 0.dp,
            ) {
                Box { inner(currentComposer, 0) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
