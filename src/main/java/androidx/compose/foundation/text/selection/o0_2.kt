@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** Text selection helpers of Compose Foundation, in compiled form. */
object o0_2 {

    /**
     * Lays [content] out stacked in a box sized to its largest child (Foundation's SimpleLayout),
     * with [modifier].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, content: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SimpleLayout(modifier, content as @Composable () -> Unit) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Whether the start ([isStartHandle]) or end handle of [manager]'s selection lies within the visible field. */
    @JvmStatic
    internal fun p(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean =
        manager.isSelectionHandleInVisibleBound(isStartHandle)

    /** The part of [coordinates]' bounds that is visible in the window, in their own space. */
    @JvmStatic
    fun s(coordinates: LayoutCoordinates): Rect = coordinates.visibleBounds()
}
