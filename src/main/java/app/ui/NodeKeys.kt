package app.ui

import androidx.compose.runtime.Composer

/** The keys that emitted layout nodes are set up with. */
object NodeKeys {
    /** The composite key hash of [composer]'s current position, folded to an int as nodes keep it. */
    @JvmStatic
    fun keyHash(composer: Composer): Int = composer.compositeKeyHashCode.hashCode()
}
