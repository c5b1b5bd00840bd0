package app.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope

/**
 * The final content of one slot of [HeaderSubtitleLayout]: [content] composed no wider than
 * [maxWidth] pixels (converted with [scope]'s density). [kind] tells the header slot (0) from the
 * subtitle slot (1); both are laid out the same way.
 */
class MeasuredSlotContent(
    @JvmField val content: app.runtime.ComposableContent,
    @JvmField val scope: SubcomposeMeasureScope,
    @JvmField val maxWidth: Int,
    @JvmField val kind: Int,
) : xv.n_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val maxWidthDp = with(scope) { maxWidth.toDp() }
        val slot: @Composable () -> Unit = {
            Box(Modifier.widthIn(max = maxWidthDp)) { content.invoke(currentComposer, 0) }
        }
        (slot as Function2<Composer, Int, Unit>).invoke(p1 as Composer, 0)
        return Unit
    }
}
