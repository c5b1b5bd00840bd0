package i30

import androidx.compose.ui.layout.ContentScale

/** How the video can be scaled in its frame, with the label of each choice. */
object b_2 {
    /** The choices in the order they are cycled through: fit first. */
    @JvmField
    val a: List<Pair<String, ContentScale>> = listOf(
        "Fit" to ContentScale.Fit,
        "Crop" to ContentScale.Crop,
        "Fill" to ContentScale.FillBounds,
    )
}
