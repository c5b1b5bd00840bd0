package modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Runs a compiled-form modifier factory with the composer of the current composition. */
@Composable
internal fun compiledComposed(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
    factory.invoke(modifier, currentComposer, 0)
