package v3

import androidx.compose.ui.Modifier

/**
 * The empty modifier (Compose's [Modifier] companion) as compiled code reaches it: [b]. It adds
 * nothing; modifiers chained onto it stand alone.
 */
class o_2 private constructor() : Modifier by Modifier {

    override fun then(other: Modifier): Modifier = other

    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val b: o_2 = o_2()
    }
}
