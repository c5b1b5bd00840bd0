// Stand-in for the Haze blur library (dev.chrisbanes.haze), which the build does not serve: a
// haze child gets a translucent frosted fill in its shape instead of a blur of the content behind.
package dev.chrisbanes.haze

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The shared state between the haze source and its children. */
class HazeState {
    /** The tint laid over a child's area. */
    var tint: Color = Color.White.copy(alpha = 0.2f)
}

/** Draws this element's area as frosted glass of [state], clipped to [shape]. */
fun Modifier.hazeChild(state: HazeState, shape: Shape): Modifier = this.background(state.tint, shape)
