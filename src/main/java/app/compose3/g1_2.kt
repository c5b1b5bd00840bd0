package app.compose3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Compose UI's composition locals, as compiled code names them. */
object g1_2 {
    /** The screen density (LocalDensity). */
    @JvmField
    val h: ProvidableCompositionLocal<Density> = LocalDensity
}
