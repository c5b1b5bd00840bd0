package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Resolves modifiers against a composer, as emitted layouts do before setting them on the node. */
object Modifiers {
    /** [modifier] with its composed elements resolved in [composer]. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier =
        modifiers.ModifierFactory.materialize(composer, modifier)
}
