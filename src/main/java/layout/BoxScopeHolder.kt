package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The content scope that every box shares (see [f2.t_2]), as [instance]. */
class BoxScopeHolder private constructor() {
    /** [modifier] placed within the box by [alignment]. */
    fun align(modifier: Modifier, alignment: Alignment): Modifier = f2.t_2.a.a(modifier, alignment)

    companion object {
        @JvmField
        val instance = BoxScopeHolder()
    }
}
