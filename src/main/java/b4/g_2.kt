package b4

/** Compose's image bitmap. */
typealias g_2 = androidx.compose.ui.graphics.ImageBitmap
