package h4

/** Compose's vector image under the short name that the image vector cache key uses. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
