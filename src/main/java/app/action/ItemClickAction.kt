package app.action

import androidx.compose.runtime.Composer

/** A clickable item of a list, drawn as compiled-form composable content. */
fun interface ItemClickAction {
    /** Draws the item in [composer]. */
    fun render(composer: Composer, changed: Int)
}
