package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The app's own semantics properties. */
object SemanticsProperties {
    /** Marks a node (the value is Unit: only its presence counts), so tests and tools can find it. */
    @JvmField
    val MARKER: SemanticsPropertyKey<Unit> = SemanticsPropertyKey("Marker")
}
