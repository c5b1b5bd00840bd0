package textlayout

import androidx.compose.ui.layout.Placeable

/** The measured inline content of a text: [measureResult] are its placeables (null when none). */
class InlineMeasureSpec(@JvmField val measureResult: List<Placeable>?)
