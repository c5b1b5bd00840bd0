package textlayout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Places the inline content of a text. */
object InlineLayout {
    /**
     * Pairs each of [placeables] with its position provider of the same index in [positions] (a
     * `() -> IntOffset`, or null when the text has no position for it); null without placeables.
     */
    @Suppress("UNCHECKED_CAST")
    fun placeablesFor(positions: List<*>, placeables: List<Placeable>?): List<Pair<Placeable, (() -> IntOffset)?>>? =
        placeables?.mapIndexed { index, placeable ->
            placeable to (positions.getOrNull(index) as (() -> IntOffset)?)
        }
}
