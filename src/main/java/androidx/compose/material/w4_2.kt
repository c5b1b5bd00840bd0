@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/**
 * Material's composition local of the floating action button's placement (LocalFabPlacement),
 * which a Scaffold provides to its bottom bar: [a] is the local, and its [a] gives the value that
 * provides a placement.
 */
class w4_2 private constructor(private val local: ProvidableCompositionLocal<FabPlacement?>) {

    /** The value that provides [placement] (a FabPlacement, see [a2_2]) to the content it wraps. */
    fun a(placement: a2_2?): ProvidedValue<*> = local provides (placement as FabPlacement?)

    companion object {
        /** Material's LocalFabPlacement. */
        @JvmField
        val a = w4_2(LocalFabPlacement)
    }
}
