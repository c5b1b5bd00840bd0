package app.ui

import androidx.compose.runtime.Composer

/** A part of a screen that draws its [ModuleData] as compiled-form composable content. */
fun interface ModuleHolder {
    /** Draws [data] in [composer]. */
    fun render(data: ModuleData, composer: Composer, changed: Int)
}
