package colorspace

/** Compose's colour spaces. */
typealias KnownSpaces = androidx.compose.ui.graphics.colorspace.ColorSpaces

/** A colour space that a colour is converted to. */
typealias ColorSpaceRef = androidx.compose.ui.graphics.colorspace.ColorSpace
