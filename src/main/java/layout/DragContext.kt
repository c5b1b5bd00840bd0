package layout

/** The scope that a drag runs in (Compose's DragScope). */
typealias DragContext = androidx.compose.foundation.gestures.DragScope
