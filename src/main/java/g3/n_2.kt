package g3

import androidx.compose.runtime.Composer

/** The composer's slot marker: [a] is what an empty remembered slot holds (Composer.Empty). */
object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}
