package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

/** Builds composed modifiers and resolves them against a composer. */
object ModifierFactory {
    /**
     * [modifier] followed by a modifier that is built at composition time by [factory], which
     * receives the modifier, the composer and the changed flags in compiled form.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composed(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier {
        val compiled = factory as Function3<Modifier, Composer, Int, Modifier>
        return modifier.composed(factory = { compiledComposed(this, compiled) })
    }

    /** [modifier] with its composed elements resolved in [composer]. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
