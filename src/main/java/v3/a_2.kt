package v3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Modifier steps with an explicit composer. */
object a_2 {
    /** [modifier] with its composed parts resolved at [composer]'s position, for the node being emitted (materialize). */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
