package b4

/** Compose's image bitmap config (numbered 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 F16, 4 GPU); compiled code reads its number as `a`. */
typealias k0_2 = androidx.compose.ui.graphics.ImageBitmapConfig
