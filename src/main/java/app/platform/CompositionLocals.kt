package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalGraphicsContext

/** Compose UI's composition locals, as these callers name them. */
object CompositionLocals {
    /** The graphics context that creates graphics layers (LocalGraphicsContext). */
    @JvmStatic
    val localGraphicsContext: ProvidableCompositionLocal<GraphicsContext>
        get() = LocalGraphicsContext
}
