package app.compare

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A composable slot in compiled form (composer, changed), picked by [kind]:
 * - 7: the trailing icon of a search field showing [text]: while there is text, a clear button
 *   that empties the field (the empty text goes to [onTextChange]) and then runs [action].
 */
class ComposableSlotLambda(
    @JvmField val text: Any?,
    @JvmField val onTextChange: Any?,
    @JvmField val action: Any?,
    @JvmField val kind: Int,
) : xv.n_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val body: @Composable () -> Unit = when (kind) {
            7 -> {
                {
                    if (!(text as String?).isNullOrEmpty()) {
                        IconButton(onClick = {
                            (onTextChange as (Any?) -> Any?).invoke("")
                            (action as () -> Any?).invoke()
                        }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown slot kind $kind")
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }
}
