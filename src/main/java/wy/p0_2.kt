package wy

/**
 * The array factory of a combined flow that needs no array of its own type ([a] gives none): the
 * combination hands the transform a fresh array of the latest values each time.
 */
object p0_2 {
    @JvmField
    val a: () -> Array<Any?>? = { null }
}
