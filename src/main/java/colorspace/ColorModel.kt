package colorspace

/** Compose's color model (RGB, XYZ, Lab, CMYK), as the color spaces of this package name it. */
typealias ColorModel = androidx.compose.ui.graphics.colorspace.ColorModel
