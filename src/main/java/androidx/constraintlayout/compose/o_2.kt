package androidx.constraintlayout.compose

/** A layout measurer's state under its short names: [k] holds the density that sizes scale by. */
class o_2(@JvmField val k: DensityScale)

/** A density value; [a] gives it. */
class DensityScale(private val density: Float) {
    fun a(): Float = density
}
