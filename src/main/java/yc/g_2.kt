package yc

/** Coil's image size (width and height as dimensions); `Size.ORIGINAL` keeps the source size. */
typealias g_2 = coil3.size.Size
