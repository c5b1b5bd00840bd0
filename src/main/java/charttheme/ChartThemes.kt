package charttheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.patrykandpatrick.vico.compose.common.VicoTheme
import com.patrykandpatrick.vico.compose.common.vicoTheme

/** Vico's chart theme of the composition. */
object ChartThemes {
    /** The theme in scope at [composer]'s position. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): VicoTheme {
        val read: @Composable () -> VicoTheme = { vicoTheme }
        return (read as Function2<Composer, Int, VicoTheme>).invoke(composer, 0)
    }
}
