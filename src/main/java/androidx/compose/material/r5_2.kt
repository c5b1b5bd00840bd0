package androidx.compose.material

/**
 * The target layout of a panel that slides in: [a] its vertical offset and [b] its height, both
 * in dp.
 */
class r5_2(@JvmField val a: Float, @JvmField val b: Float)
