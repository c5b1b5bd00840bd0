package b4

import androidx.compose.ui.graphics.ColorFilter

/** A tint drawn over an image: Compose's colour filter. */
class j0_2(@JvmField val filter: ColorFilter)
