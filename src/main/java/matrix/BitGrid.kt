package matrix

/** A two-dimensional grid of bits, as barcode writers produce it (zxing's bit matrix). */
typealias BitGrid = com.google.zxing.common.BitMatrix
