package tracking

import androidx.compose.ui.Modifier

/** Defaults of the tracking overlays' compose texts. */
object TrackingDefaults {
    /** The modifier that texts sized to their slot start from: the empty one. */
    @JvmField
    val base: Modifier = Modifier
}
