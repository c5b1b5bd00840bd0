package c2

import androidx.compose.ui.unit.Density

/**
 * The density that a lazy list was measured with, as its measure result keeps it (a Java-visible
 * type; [of] wraps any density).
 */
interface k_2 : Density {
    companion object {
        /** [density] as a k_2. */
        @JvmStatic
        fun of(density: Density): k_2 = density as? k_2 ?: object : k_2, Density by density {}
    }
}
