package b4

import androidx.compose.ui.graphics.Path

/** Makes Compose graphics paths: [a] gives a new empty path. */
object n_2 {
    @JvmStatic
    fun a(): Path = Path()
}
